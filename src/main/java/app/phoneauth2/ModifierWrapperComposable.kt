/*
 * Composable lambda that holds a modifier, an index, an onClick callback and two flag masks, and
 * forwards them with the caller's composer to one of four composables picked by kind. Kind 0 goes
 * to ComposeScreens.IconButtonItem, kind 1 to CardFormScreen.showReadyVisas and kind 2 to
 * ScreenUtils.SkipButton. Any other kind goes to qualityChecksResult. Every branch prepares the
 * flags the same way: changedFlags with bit 0 set goes through B0.e_2.i0, and defaultFlags is
 * passed as stored.
 */
package app.phoneauth2

import N0.*
import B0.*
import N0.p_2
import androidx.compose.runtime.Composer
import app.docs.CardFormScreen
import app.compose.util.ScreenUtils
import app.ui.screens.ComposeScreens
import app.ui5.qualityChecksResult
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ModifierWrapperComposable(
    val modifier: p_2,
    val index: Int,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // kind is fixed at construction, so one class serves four targets, and every value outside
        // 0..2, such as 3 or -1, falls to the last branch.
        when (kind) {
            0 -> {
                // OR-ing 1 sets bit 0 before i0. For example, changedFlags 6 becomes 7, while 7
                // stays 7.
                val updatedFlags = B0.e_2.i0(changedFlags or 1)
                ComposeScreens.IconButtonItem(
                    modifier,
                    index,
                    onClick,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            1 -> {
                val updatedFlags = B0.e_2.i0(changedFlags or 1)
                CardFormScreen.showReadyVisas(
                    modifier,
                    index,
                    onClick,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            2 -> {
                val updatedFlags = B0.e_2.i0(changedFlags or 1)
                ScreenUtils.SkipButton(
                    modifier,
                    index,
                    onClick,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            else -> {
                val updatedFlags = B0.e_2.i0(changedFlags or 1)
                qualityChecksResult(modifier, index, onClick, composer, updatedFlags, defaultFlags)
            }
        }
    }
}
