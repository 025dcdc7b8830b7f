/*
 * Composable body whose integer kind picks what it draws: kind 0 draws a labeled "Return to Home
 * Screen" button that runs SendHomeEvent on click, and any other kind draws a UiUtils container
 * bound to FetchCountriesAction. Both branches first check the flags and the composer's E() to
 * decide whether to skip. The companion keeps one shared instance per kind, so callers reuse them
 * instead of allocating new lambdas.
 */
package app.navigation2

import B0.*
import B0.s_2
import androidx.compose.runtime.Composer
import app.lambda.dispatch.ActionButton
import app.ui6.UiUtils

class ReviewActionContent(
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, flags: Int) {
        // Only 0 is matched explicitly, so every other value, not just 1, takes the container
        // branch.
        when (kind) {
            0 -> {
                // Skip when the composer reports nothing changed
                if ((flags and 0xb) == 2 && (composer as s_2).E()) {
                    (composer as s_2).U()
                } else {
                    ActionButton.labeledButton(
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        false,
                        false,
                        0f,
                        "Return to Home Screen",
                        SendHomeEvent.instance,
                        composer,
                        905969664,
                        255,
                    )
                }
            }

            else -> {
                // Same skip test as the button branch, so neither branch redraws while the flags
                // and composer report no change.
                if ((flags and 0xb) == 2 && (composer as s_2).E()) {
                    (composer as s_2).U()
                } else {
                    UiUtils.container(
                        null,
                        0f,
                        FetchCountriesAction.instance,
                        composer,
                        384,
                        3,
                    )
                }
            }
        }
    }

    companion object {
        val homeButtonInstance = ReviewActionContent(0)
        val reviewTextInstance = ReviewActionContent(1)
    }
}
