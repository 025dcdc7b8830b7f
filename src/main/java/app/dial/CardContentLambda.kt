/*
 * Empty content for a bottom sheet scope: it draws nothing, and when the changed bits under mask
 * 0x51 equal 16 and the composer is skipping, it skips to the group end.
 */
package app.dial

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import layout.BottomSheetScope

class CardContentLambda : Lambda<Unit>(3), (BottomSheetScope, Composer, Int) -> Unit {
    override fun invoke(scope: BottomSheetScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    companion object {
        @JvmField
        val instance = CardContentLambda()
    }
}
