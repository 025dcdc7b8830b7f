package app.gift.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.style.TypographyDefaults
import coil.compose.AsyncImage

/** One destination on the loading carousel: the place's caption and the country whose photo the card shows. */
data class CountryEntry(val name: String, val country: Country) {
    /** The same address DestinationImageUrls prefetches for this entry. */
    val imageUrl: String get() = "https://media.visa-service.example/image/upload/f_auto,w_400/country_places/${country.alpha2Code}"
}

/** A carousel card's face: the destination photo filling the card, the caption at its foot. */
@Composable
fun ComposeBlock(item: CountryEntry) {
    Box(modifier = Modifier.fillMaxSize()) {
        AsyncImage(model = item.imageUrl, contentDescription = item.name, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        Text(
            item.name,
            style = TypographyDefaults.bodyMedium,
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.BottomCenter).padding(6.dp),
        )
    }
}
