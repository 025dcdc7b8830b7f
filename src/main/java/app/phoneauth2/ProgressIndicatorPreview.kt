/*
 * Argument-free composable lambda that draws C_2.a.a with fixed arguments, kept as one shared
 * instance in the companion.
 */
package app.phoneauth2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

internal class ProgressIndicatorPreview(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    /**
     * For example, changed 2 masks to 2 and skips when the composer allows it, while changed 3
     * masks to 3 and always draws.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xB) != 2 || !composer.skipping) {
            app.lazylist.C_2.a.a(0f, 0f, 196608, 31, 0L, null, null, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * The instance captures nothing, so this one arity-2 object can serve every caller.
         */
        internal val instance = ProgressIndicatorPreview(2)
    }
}
