/*
 * Provides two shared composable slots chosen by kind. Kind 0 draws nothing, and any other kind
 * draws the arrow-back icon through IconLayoutHelper.DrawIcon. Both skip when the composer allows
 * it and the changed bits report no change.
 */
package app.compose.screen

import androidx.compose.runtime.Composer
import app.compose2.ComposeHelpers
import app.lazylist.IconLayoutHelper

// Composable lambda slots.
internal class SlotLambda(
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Only the skip check runs here, so composing this slot emits no content.
            0 -> {
                // No-op slot.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IconLayoutHelper.DrawIcon(
                        ComposeHelpers.getArrowBackIcon(),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Both instances are stateless, so they can be reused across compositions.
         */
        val Empty: SlotLambda = SlotLambda(0)
        val WithArrowBackIcon: SlotLambda = SlotLambda(1)
    }
}
