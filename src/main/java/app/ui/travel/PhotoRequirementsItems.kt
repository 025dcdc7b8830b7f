/*
 * Draws one of three photo-step contents picked by mode. Mode 0 shows the processing type row with
 * the selected country's name, mode 1 hands the country to r_2.b, and any other value builds a
 * full selfie-instruction screen. The scope argument is used only by that last branch.
 */
package app.ui.travel

import com.calvitra.android.R
import app.ui.compose3.TitleValueText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.checkout.models.Country

class PhotoRequirementsItems(private val selectedDoc: Country?, private val mode: Int) :
    (Any?, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: Any?,
        composer: Composer,
        changed: Int
    ) {
        // In the default branch scope must be a PaddingValues; any other value, null included,
        // makes the cast throw.
        when (mode) {
            // selectedDoc!! throws a NullPointerException if this branch runs without a country.
            0 -> TitleValueText(
                modifier = Modifier.padding(horizontal = 20.dp),
                title = stringResource(R.string.label_processing_type),
                value = selectedDoc!!.countryName
            )
            1 -> io.ktor.utils.io.r_2.b(Modifier.padding(horizontal = 20.dp), selectedDoc)
            else -> Column(
                modifier = com.bumptech.glide.d_2.l0(
                    Modifier.padding(scope as PaddingValues).fillMaxSize(),
                    com.bumptech.glide.d_2.f0()
                ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // SpaceBetween on the outer column pins this title group to the top, the passport
                // icon to the middle and the caption column to the bottom.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "Upload or take a selfie",
                        modifier = Modifier.padding(vertical = 12.dp),
                        style = SelfieTitleStyle
                    )

                    Text(
                        buildAnnotatedString {
                            // Each piece after the first starts with a space. For a country named
                            // Peru this reads "The Peru government requires your photo"; with no
                            // country it reads "The government requires your photo". Only " your
                            // photo" is shown in HighlightColor.
                            append("The")
                            if (selectedDoc != null) {
                                append(" " + selectedDoc.countryName)
                            }
                            append(" government requires")
                            withStyle(SpanStyle(color = HighlightColor)) {
                                append(" your photo")
                            }
                        },
                        modifier = Modifier.padding(horizontal = 52.dp),
                        textAlign = TextAlign.Center,
                        style = PhotoNoteStyle
                    )
                }
                // A null content description leaves the icon without a spoken label for
                // accessibility services.
                Icon(
                    painterResource(R.drawable.card_passport),
                    null,
                    modifier = Modifier.size(172.dp),
                    tint = PassportTint
                )
                // Bottom padding of 42dp keeps the last caption clear of the column's lower edge,
                // and spacedBy puts 12dp between the three captions.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 42.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    CaptionText("A well lit area")
                    CaptionText(text = "Maintain neutral expression")
                    CaptionText("Remove glasses")
                }
            }
        }
    }
}
