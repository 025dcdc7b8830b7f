/*
 * Composable content for a selfie step, with kind choosing the body. Kind 0 emits two buttons: one
 * labelled to take a selfie, which calls onTakeSelfie, and one to upload, which fires
 * uploadLauncher through a LaunchAction. Any other kind puts a new instance of this class with
 * kind 0 inside a container, so the buttons render within it.
 */
package app.photo

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import app.actions.LaunchAction
import app.components.PrimaryButtons
import app.lambdas.ComposableLambdas
import app.modifiers.BaseModifier
import app.outlinebuttons.SecondaryButtons
import app.results.ResultLauncher
import app.runtime.RuntimeComposer
import app.scaffold.ContentContainers
import kotlin.jvm.internal.Lambda

class SelfieScreenContent(
    @JvmField val onTakeSelfie: Function0<Any?>,
    @JvmField val flags: Int,
    @JvmField val uploadLauncher: ResultLauncher,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o as Composer
                // Both branches skip their body when the masked flag value is 2 and the composer
                // reports it can skip, letting recomposition jump past them.
                if ((((o1 as Number).toInt() and 0xb) == 2) && (composer as RuntimeComposer).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // flags is shifted and masked before being passed on, so only some of its bits
                    // reach the primary button.
                    PrimaryButtons.primaryButton(
                        a_2.o(d_2.e(BaseModifier.instance, 1.0f), 24.0f, 0.0f, 2),
                        null, null, 0f, false, false, 0L, 0L, 0L, 0L, 0f,
                        "Take Selfie", onTakeSelfie, composer,
                        6, flags shl 3 and 896 or 48, 2046,
                    )
                    // The upload button gets a fresh LaunchAction around the same launcher on each
                    // composition.
                    SecondaryButtons.secondaryButton(
                        a_2.q(d_2.e(BaseModifier.instance, 1.0f), 24.0f, 6f, 24.0f, 0.0f, 8),
                        null, 0f, 0f, 0L, false, "Upload Selfie",
                        LaunchAction(uploadLauncher, 3),
                        composer, 1572864, 62,
                    )
                }
            }
            else -> {
                val composer = o as Composer
                if ((((o1 as Number).toInt() and 0xb) == 2) && (composer as RuntimeComposer).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner lambda is created through ComposableLambdas.create with a fixed
                    // key, and it carries the same callback, flags and launcher.
                    ContentContainers.container(
                        null,
                        0.0f,
                        ComposableLambdas.create(
                            228421362,
                            composer,
                            SelfieScreenContent(onTakeSelfie, flags, uploadLauncher, 0),
                        ),
                        composer,
                        384,
                        3,
                    )
                }
            }
        }
        return Unit
    }
}
