/*
 * Draws one country as a tappable card row: a cropped thumbnail on the left and, on the right, the
 * country name, its formatted total fee and its eta beside a clock icon. The whole row takes the
 * tap and passes it to onClick, and isMultiSelect changes only the fee line's wording.
 * TextInputField and IconFor are composable helpers on the companions of UiHelpers and UiUtils,
 * and the card calls both.
 */
package app.ixtarel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import app.checkout.models.formatCurrencyAmount
import app.compose2.UiHelpers
import app.model.IxtaRelCountry
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.ui6.UiUtils
import com.calvitra.android.R
import com.calvitra.android.core.model.buildThumbnailUrl

/**
 * The card keeps no state of its own; the caller owns the selection and decides what onClick does.
 */
@Composable
fun CountryCard(country: IxtaRelCountry, isMultiSelect: Boolean, onClick: () -> Unit) {
    Card {
        // clickable sits on the Row, so taps on the thumbnail and on the text column both reach
        // onClick.
        Row(
            modifier = Modifier.clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail URL is built from the country's alpha-2 code, and the image is cropped
            // to fill a 120 dp square.
            UiHelpers.TextInputField(
                url = country.country.alpha2Code.buildThumbnailUrl(),
                modifier = Modifier
                    .size(120.dp)
            )

            // weight(1f) lets the text column take all the width left after the 120 dp thumbnail.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
            ) {
                Text(
                    text = country.country.displayName,
                    style = TypographyDefaults.headlineSmallAccent
                )
                // Both branches format totalFee with the country's currency symbol; in
                // multi-select " per Visa" is appended to that amount.
                val text =
                    if (isMultiSelect) "${formatCurrencyAmount(country.totalFee, country.currencySymbol)} per Visa" else formatCurrencyAmount(
                        country.totalFee, country.currencySymbol
                    )
                Text(
                    text = text,
                    style = TypographyDefaults.bodyLarge,
                    modifier = Modifier
                        .padding(top = 2.dp),
                )

                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val painter = UiUtils.IconFor(R.drawable.ic_clock)
                    Icon(
                        painter,
                        contentDescription = null,
                        tint = ColorPalette.SuccessColor,
                        modifier = Modifier
                            .size(18.dp)
                    )
                    // The eta goes through a string template, and the 4 dp start padding separates
                    // it from the 18 dp clock icon.
                    Text(
                        text = "${country.eta}",
                        color = ColorPalette.SuccessColor,
                        style = TypographyDefaults.labelLarge,
                        modifier = Modifier.padding(4.dp, 0.dp, 0.dp, 0.dp)
                    )
                }
            }
        }
    }
}

/** The card's thumbnail: the picture at [url], cropped to [modifier]'s size. */
@Composable
fun UiHelpers.Companion.TextInputField(url: String, modifier: Modifier) =
    AsyncImage(model = url, contentDescription = null, contentScale = ContentScale.Crop, modifier = modifier)

/** The painter of the drawable [id]. */
@Composable
fun UiUtils.Companion.IconFor(id: Int) = painterResource(id)
