/*
 * A two-argument composable lambda that either shows a button to the visa portal or wraps the
 * screen in its scaffold. The choice is fixed by which public constructor built the object. The
 * button branch finds the current activity from the composition's context and passes it, with the
 * verification record and action code 24, to DispatchAction as the click handler.
 */
package app.pdf.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalContext
import app.actions.DispatchAction
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.model.VisaVerify
import app.ui.visa2.GoToPortalButton
import app.ui.visa2.ScreenScaffold
import kotlin.jvm.internal.Lambda

internal class VisaLinkLambda private constructor(
    private val kind: Int,
    private val country: Country,
    private val visaVerify: VisaVerify?,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The two public constructors differ only in argument order: putting country first selects
     * kind 1, the scaffold, and putting visaVerify first selects kind 0, the portal button, so
     * swapping the arguments at a call site changes what is drawn.
     */
    constructor(country: Country, visaVerify: VisaVerify?, changed: Int) : this(1, country, visaVerify, changed)
    constructor(visaVerify: VisaVerify?, country: Country, changed: Int) : this(0, country, visaVerify, changed)

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The group is skipped when the flags report no change and the composer allows
                // skipping; when there is no link, nothing is emitted at all.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (visaVerify?.link != null) {
                    // The portal button is only shown when the visa has a link
                    val context = composer.consume(LocalContext)
                    val activity = AppUtils.findActivity(context)
                    val onClick = DispatchAction(activity, this@VisaLinkLambda.visaVerify, 24)
                    // Shifting left by 3 and masking with 0x70 moves the caller's first three-bit
                    // slot into the button's second-parameter slot, because country is the
                    // button's second argument; the trailing 1 matches the null passed for the
                    // first parameter.
                    GoToPortalButton(
                        null,
                        this.country,
                        onClick,
                        composer,
                        (changed shl 3) and 0x70,
                        1
                    )
                }
            }
            else -> {
                ScreenScaffold(
                    this.country,
                    this.visaVerify,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
