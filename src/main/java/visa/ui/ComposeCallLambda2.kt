/*
 * Holds a passport, a stamp and a click callback so that invoke can render one of two composables
 * with identical arguments. Variant 0 renders PassportCard, and any other value renders VisaItem.
 * In both cases the stamp is passed as country and onClick as onCountryClicked, so the callback
 * receives a VisaStamp.
 */
package visa.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.docs.PassportCard
import app.docs.VisaItem
import app.model.Passport

class ComposeCallLambda2(
    private val modifier: Modifier,
    private val isEnabled: Boolean,
    private val passport: Passport,
    private val stamp: VisaStamp,
    private val title: String,
    private val onClick: (VisaStamp) -> Unit,
    private val variant: Int
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> PassportCard(
                modifier = modifier,
                isEnabled = isEnabled,
                passport = passport,
                country = stamp,
                title = title,
                onCountryClicked = onClick
            )
            else -> VisaItem(
                modifier = modifier,
                isEnabled = isEnabled,
                passport = passport,
                country = stamp,
                title = title,
                onCountryClicked = onClick
            )
        }
    }
}
