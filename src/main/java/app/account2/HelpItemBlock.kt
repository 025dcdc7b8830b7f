/*
 * Draws the help list's two text rows, both full width, centered, in the primary color and the
 * large tag style. Case 0's row calls HelpActionBlock case 0 when clicked, which emails support
 * and then dismisses the sheet. Every other case calls HelpActionBlock case 1, which only
 * dismisses.
 */
package app.account2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TypographyDefaults
import e0.compose

internal class HelpItemBlock(private val fragment: HelpBottomSheetFragment, private val caseIndex: Int) :
  Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.compose {
    when (caseIndex) {
      // Padding comes after clickable, so the 16 dp inset is part of the touch area.
      0 -> Text(text = stringResource(2132017318), modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(onClick = HelpActionBlock(fragment, 0)).padding(16.dp), color = MaterialTheme.colors.primary, textAlign = TextAlign.Center, style = TypographyDefaults.tagXLarge)
      else -> Text(text = stringResource(2132017215), modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 16.dp).clickable(onClick = HelpActionBlock(fragment, 1)).padding(16.dp), color = MaterialTheme.colors.primary, textAlign = TextAlign.Center, style = TypographyDefaults.tagXLarge)
    }
  }
}
