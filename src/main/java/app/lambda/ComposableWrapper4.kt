/*
 * Wraps a three-argument composable body as a four-argument lambda whose last two arguments are
 * the Composer and the changed mask; switchId chooses which argument reaches content and how the
 * mask is reduced.
 */
package app.lambda

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Four-argument composable lambda bodies selected by [switchId], each delegating to [content].
 */
class ComposableWrapper4(
    val content: Function3<Any?, Any?, Any?, Any?>,
    val switchId: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, composer: Any?, changed: Any?): Any? {
        when (switchId) {
            0 -> {
                // Shifting by 3 drops arg1's bits, so 0xE keeps arg2's; changed 18 gives 2.
                content.invoke(arg2, composer, ((changed as Number).toInt() shr 3) and 0xE)
                return Unit
            }
            1 -> {
                val composer = composer as Composer
                var resolvedChanged = (changed as Number).toInt()
                // Unset bits mean unknown, so the composer decides: 4 if arg1 changed, 2 if not.
                if (resolvedChanged and 6 == 0) {
                    resolvedChanged = resolvedChanged or if (composer.changed(arg1)) 4 else 2
                }
                if (resolvedChanged and 0x83 == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(arg1, composer, resolvedChanged and 0xE)
                }
                return Unit
            }
            else -> {
                io.ktor.utils.io.x_2.r(null, content, composer as Composer, 0, 1)
                return Unit
            }
        }
    }
}
