/*
 * Holds the arguments for one of four composables and, when Compose invokes it, forwards them to
 * the function chosen by kind. Kind 0 calls VisaRequirementComposables.frameOverlay, 1 calls
 * Button2.divider, 2 calls Button2.horizontalDivider, and any other value calls
 * Button2.verticalDivider. Every branch passes the same size, flags, color, modifier and composer.
 * Each branch also sets bit 1 in the stored changedFlags before running them through
 * ComposerUtils.updateChangedFlags, and ignores the changed argument it receives.
 */
package app.passport.scan

import app.predicate.*
import androidx.compose.runtime.Composer
import app.core.ComposerUtils
import app.predicate.Modifier2
import app.lazylist.Button2

class ParameterizedComposableLambda(
    val modifier: Modifier2,
    val size: Float,
    val color: Long,
    val changedFlags: Int,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Takes color before size and always selects kind 0. Note the swap: visaThreshold becomes
     * color and visaDrawer becomes size. For example, (m, 5L, 2f, 0, 0) builds size 2f, color 5L,
     * changedFlags 0, flags 0 and kind 0.
     */
    constructor(
        modifier: Modifier2,
        visaThreshold: Long,
        visaDrawer: Float,
        p: Int,
        q: Int
    ) : this(modifier, visaDrawer, visaThreshold, p, q, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                VisaRequirementComposables.frameOverlay(
                    size,
                    ComposerUtils.updateChangedFlags(changedFlags or 1),
                    flags,
                    color,
                    modifier,
                    composer
                )
            }
            1 -> {
                Button2.divider(
                    size,
                    ComposerUtils.updateChangedFlags(changedFlags or 1),
                    flags,
                    color,
                    modifier,
                    composer
                )
            }
            2 -> {
                Button2.horizontalDivider(
                    size,
                    ComposerUtils.updateChangedFlags(changedFlags or 1),
                    flags,
                    color,
                    modifier,
                    composer
                )
            }
            else -> {
                Button2.verticalDivider(
                    size,
                    ComposerUtils.updateChangedFlags(changedFlags or 1),
                    flags,
                    color,
                    modifier,
                    composer
                )
            }
        }
    }
}
