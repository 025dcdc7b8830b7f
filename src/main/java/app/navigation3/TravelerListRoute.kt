/*
 * A composable lambda that passes list, index and adjusted flags to one of two content functions
 * chosen by variant.
 */
package app.navigation3

import androidx.compose.runtime.Composer
import app.core.ComposerUtils
import app.compose.util2.VisaScreens
import com.bumptech.glide.c_2

class TravelerListRoute(
    private val list: List<Any?>,
    private val index: Int,
    private val flags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // ORing with 1 sets the lowest bit before updateChangedFlags, so flags 4 become 5;
                // variant 0 and every other variant apply this same step.
                val changedFlags = ComposerUtils.updateChangedFlags(flags or 1)
                c_2.A(list, index, composer, changedFlags)
            }

            else -> {
                val changedFlags = ComposerUtils.updateChangedFlags(flags or 1)
                VisaScreens.AnimatedTabIndicator(list, index, composer, changedFlags)
            }
        }
    }
}
