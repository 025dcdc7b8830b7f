/*
 * Recomposes one of two country rows from arguments captured at construction, picking
 * VisaStatusUi.CountryRow or PaymentComposables.NameWithCountry by variant. The changed parameter
 * of invoke is not used; the stored flags are passed on instead.
 */
package app.home

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import app.payment.ui.PaymentComposables
import app.ui.visa2.VisaStatusUi

/**
 * Holds the complete argument list so that invoke can repeat the call with only a composer
 * supplied.
 */
class VisaIconContent(
    private val modifier: Modifier,
    private val title: String,
    private val countryCode: Country,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * Variant 0 calls CountryRow. Any other value calls NameWithCountry. Both get the same arguments,
     * with bit 0 of the flags set to force recomposition.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Only 0 selects CountryRow; values such as 1, 5 or any negative number all go to
        // NameWithCountry.
        when (variant) {
            0 -> VisaStatusUi.CountryRow(
                modifier,
                title,
                countryCode,
                isEnabled,
                onClick,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            else -> PaymentComposables.NameWithCountry(
                modifier,
                title,
                countryCode,
                isEnabled,
                onClick,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
