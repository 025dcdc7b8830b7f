/*
 * Renders the visa timeline row of the lazy list, passing the country name as the ETA text and
 * reading the country, concierge flag and service type from state through safe calls.
 */
package app.explore.countrydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.model.ServiceType
import app.visa.ui.VisaTimeline

@Composable
fun LazyItemScope.VisaInfoItemContent(
    countryName: String,
    state : CountryDetailState
) {

    val modifier = Modifier
        .padding(vertical = 8.dp)
        .padding(horizontal = 20.dp)

    // showConcierge is true only when isCalvitraBlack is exactly true, so null counts as false,
    // and serviceType falls back to ServiceType.VISA when any link in the chain is null.
    VisaTimeline(
        modifier = modifier,
        etaText = countryName,
        country = state.countryDetail?.country,
        showConcierge = state.countryDetail?.isCalvitraBlack == true,
        serviceType = state.countryDetail?.bouncerConfig?.calvitraBlackInfo?.serviceType ?: ServiceType.VISA
    )
}
