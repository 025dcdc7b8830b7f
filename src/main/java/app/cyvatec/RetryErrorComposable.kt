/*
 * Builds a white rounded card, inset 20 dp from each side, with a retry icon in its top-right
 * corner above a centered column. The column holds the country header, a retry message and a
 * full-width Retry button. The icon and the button both call the same onRetry, so either one
 * starts the retry.
 */
package app.cyvatec

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.address.ActionButton
import app.checkout.models.Country
import io.ktor.utils.io.CountryHeader
import io.ktor.utils.io.RetryIconButton
import io.ktor.utils.io.RetryMessage

/**
 * Returns the composable lambda instead of drawing it, so the caller decides where it is placed.
 */
internal fun RetryErrorComposable(country: Country, onRetry: () -> Unit): @Composable () -> Unit = {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 20.dp)
      .wrapContentHeight()
      .clip(RoundedCornerShape(16.dp))
      .background(Color.White, RectangleShape),
  ) {
    // Alignment.End, with the small top and end padding, pins the icon near the card's top-right
    // corner.
    RetryIconButton(
      modifier = Modifier.align(Alignment.End).padding(top = 4.dp, end = 4.dp),
      onClick = onRetry,
    )
    // The inner padding gives the content 16 dp on the sides and bottom but only 4 dp on top,
    // since the icon row already sits above it.
    Column(
      modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      CountryHeader(modifier = Modifier.padding(top = 2.dp), country = country)
      RetryMessage(modifier = Modifier.padding(vertical = 20.dp))
      ActionButton(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        icon = 0,
        text = "Retry",
        onClick = onRetry,
      )
    }
  }
}
