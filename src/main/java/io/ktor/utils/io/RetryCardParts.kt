package io.ktor.utils.io

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.checkout.models.Country

/** Small refresh icon in the corner of the retry card. */
@Composable
fun RetryIconButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.Filled.Refresh, contentDescription = "Retry")
    }
}

/** The country's name as the retry card's title. */
@Composable
fun CountryHeader(modifier: Modifier = Modifier, country: Country) {
    Text(country.countryName, modifier = modifier, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
}

@Composable
fun RetryMessage(modifier: Modifier = Modifier) {
    Text(
        "Something went wrong. Please try again.",
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center
    )
}
