/*
 * Wraps one of two composable calls as a (Composer, Int) function. `content` picks the composable,
 * and the stored fields are forwarded unchanged.
 */
package app.download

import app.predicate.*
import androidx.compose.runtime.Composer
import shared.SharedComposables
import app.compose.util2.ScreenComposables
import app.core.ComposerUtils
import app.predicate.Modifier2
import kotlin.jvm.functions.Function2

class DisplayContentLambda(
  val localModifier: Modifier2?,
  val showPopup: Boolean,
  val refreshTimeout: (() -> Unit)?,
  val state: Int,
  val zoomTimeout: Int,
  val content: Int
) : Function2<Composer?, Int?, Unit?> {
  /**
   * `arg1` is not read. `state` has its lowest bit set before it goes through
   * `ComposerUtils.updateChangedFlags`.
   */
  override operator fun invoke(composer: Composer?, arg1: Int?) {
    // content selects which composable is recomposed
    when (content) {
      // A `content` of 0 selects `CheckBadge`, and any other value selects `captureAnimation`.
      0 -> SharedComposables.CheckBadge(localModifier, showPopup, refreshTimeout, composer,
          ComposerUtils.updateChangedFlags(state or 1), zoomTimeout)
      else -> ScreenComposables.captureAnimation(localModifier, showPopup, refreshTimeout, composer,
          ComposerUtils.updateChangedFlags(state or 1), zoomTimeout)
    }
  }
}
