/*
 * Draws the divider rows for lazy lists. caseIndex is stored but never read, so all eight shared
 * instances in the companion draw the same thing. The instances are preallocated so list builders
 * can reuse them rather than create new ones.
 */
package app.account2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import e0.compose

internal class ListItemBlock(private val caseIndex: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
  // Every case draws the same one-pixel-high divider line.
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Background is applied after padding, so the colored line is inset 16 dp from each side while
    // the spacer still spans the full width.
    composer.compose { Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).padding(start = 16.dp, end = 16.dp).background(color = ColorPalette.dividerColor)) }
  }

  companion object {
    val ITEM0 = ListItemBlock(0)

    val ITEM1 = ListItemBlock(1)

    val ITEM2 = ListItemBlock(2)

    val ITEM3 = ListItemBlock(3)

    val ITEM4 = ListItemBlock(4)

    val ITEM5 = ListItemBlock(5)

    val ITEM6 = ListItemBlock(6)

    val ITEM7 = ListItemBlock(7)
  }
}
