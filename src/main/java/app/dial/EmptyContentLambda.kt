/*
 * Empty composable body: it draws nothing, and when the changed bits under mask 0xb equal 2 and
 * the composer is skipping, it skips to the group end.
 */
package app.dial

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class EmptyContentLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    companion object {
        @JvmField
        val instance = EmptyContentLambda()
    }
}
