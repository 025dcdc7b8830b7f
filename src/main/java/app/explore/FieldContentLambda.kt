/*
 * Draws the primary and secondary country pair from the same inputs in one of two layouts: kind 0
 * uses CountryPairSelector and every other kind uses CountryPairHeader, both given the click
 * callbacks unchanged.
 */
package app.explore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import app.ui.visa2.CountryPairHeader
import app.ui.visa2.CountryPairSelector

class FieldContentLambda(
    val modifier: Modifier,
    val primaryCountry: Country?,
    val secondaryCountry: Country?,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> CountryPairSelector(modifier, primaryCountry, secondaryCountry, onPrimaryClick, onSecondaryClick)
            else -> CountryPairHeader(modifier, primaryCountry, secondaryCountry, onPrimaryClick, onSecondaryClick)
        }
    }
}
