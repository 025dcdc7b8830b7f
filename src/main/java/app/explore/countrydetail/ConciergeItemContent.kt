package app.explore.countrydetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.concierge.ConciergeSection

/**
 * Call only once countryDetail, bouncerConfig and calvitraBlackInfo are all non-null, or the !! chain
 * throws NullPointerException.
 */
@Composable
fun LazyItemScope.ConciergeItemContent(
    state : CountryDetailState
) {

    val modifier = Modifier
        .padding(top = 20.dp)
        .padding(horizontal = 20.dp)

    ConciergeSection(
        modifier = modifier,
        concierge = state
            .countryDetail!!
            .bouncerConfig!!
            .calvitraBlackInfo!!
            .concierge!!
    )



}
