/*
 * Wraps a `SharedComposables.DocumentItem` call as a (Composer, Int) function. The stored
 * modifier, flags, document info and callbacks are passed through in the same order.
 */
package app.download

import app.predicate.*
import androidx.compose.runtime.Composer
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import shared.SharedComposables
import app.core.ComposerUtils
import app.predicate.Modifier2
import kotlin.jvm.functions.Function2

class PreviewContentLambda(
  val layoutModifier: Modifier2?,
  val shape: Boolean,
  val shadowElevation: Boolean,
  val clickListener: DocumentInfo?,
  val isBlocked: ((DocumentConfig?, DocumentInfo) -> Unit?)?,
  val executionOptions: (() -> Unit)?,
  val execute: (() -> Unit)?,
  val title: (String?) -> Unit?,
  val description: Int,
  val scale: Int
) : Function2<Composer?, Int?, Unit?> {
  /**
   * `arg1` is ignored. `description` with its lowest bit set goes through `updateChangedFlags`,
   * and `scale` is passed as the final argument.
   */
  override operator fun invoke(composer: Composer?, arg1: Int?) {
    SharedComposables.DocumentItem(layoutModifier, shape, shadowElevation, clickListener, isBlocked,
        executionOptions, execute, title, composer, ComposerUtils.updateChangedFlags(description or
        1), scale)
  }
}
