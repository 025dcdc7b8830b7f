/*
 * The sheet's content is built from the outside in. Case 2, which the fragment uses, wraps case 1
 * in ThemeSurface. Case 1 wraps case 0 in a Surface with 16 dp rounded top corners. Case 0 draws
 * the list through renderContent.
 */
package app.account2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import app.style.ThemeSurface
import e0.compose

// Content of the help bottom sheet: the list itself, the rounded surface around it, and the themed root.
internal class HelpContentBlock(
  private val fragment: HelpBottomSheetFragment,
  private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) = composer.compose {
    when (caseIndex) {
      0 -> HelpBottomSheetFragment.renderContent(this.fragment, composer, 8)
      1 -> Surface(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        content = composableLambda(composer, -353393657, true, HelpContentBlock(this.fragment, 0)) as @Composable () -> Unit,
      )
      else -> ThemeSurface.renderSurface(content = composableLambda(composer, 1923799235, true, HelpContentBlock(this.fragment, 1)) as @Composable () -> Unit)
    }
  }
}
