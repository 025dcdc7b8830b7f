/*
 * A two-argument composable lambda that draws the back-arrow icon in the app's icon tint, and it
 * skips the work when nothing has changed.
 */
package app.ui4

import androidx.compose.runtime.Composer
import app.compose2.getArrowBackIcon
import theme.AppColors
import material.Icon
import kotlin.jvm.internal.Lambda

internal class VisaScreenLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(getArrowBackIcon(), null, null, AppColors.iconTint, composer, 3120, 4)
        }
    }

    companion object {
        /**
         * The lambda captures nothing, so one shared instance can serve every caller.
         */
        val instance = VisaScreenLambda()
    }
}
