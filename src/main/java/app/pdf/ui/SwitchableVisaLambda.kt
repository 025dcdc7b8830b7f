/*
 * A two-argument composable lambda that draws visa content for a captured country and verification
 * record. Kind 0 shows the status panel, and any other kind shows the application instructions.
 * Both calls take modifier, country, visaVerify, composer, the changed mask with its lowest bit
 * set, and defaults in that order.
 */
package app.pdf.ui

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.checkout.models.Country
import app.model.VisaVerify
import app.predicate.Modifier2
import app.ui.visa2.ApplicationInstructions
import app.ui.visa2.VisaStatusPanel
import kotlin.jvm.internal.Lambda

/**
 * Unlike VisaLinkLambda, this class requires a non-null verification record, because both
 * composables receive it as it is.
 */
internal class SwitchableVisaLambda(
    private val modifier: Modifier2,
    private val country: Country,
    private val visaVerify: VisaVerify,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                VisaStatusPanel(
                    modifier,
                    country,
                    visaVerify,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
            else -> {
                ApplicationInstructions(
                    modifier,
                    country,
                    visaVerify,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
        }
    }
}
