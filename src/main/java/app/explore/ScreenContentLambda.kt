/*
 * Gathers fixed composable bodies that take no parameters behind one class keyed by kind, each
 * exposed as a shared companion instance. Kind 0 draws a timezone icon, 1 a VisaHomeScreen with
 * empty data, 2 a CountryCard on a gradient, and any other value a white close icon. Kinds 1 and 2
 * fill every callback slot with the do-nothing instances from ScreenComposablesLambda and
 * ItemSelectedLambda, so any tap in those bodies has no effect.
 */
package app.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.ui.theme.GradientEndColor
import app.ui.theme.GradientStartColor
import app.ui.visa2.CountryCard
import app.ui.visa2.VisaHomeScreen
import com.calvitra.android.R
import androidx.compose.material.Icon as MaterialIcon

class ScreenContentLambda(val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // The black tint at 0.4 alpha mutes the icon, and the null contentDescription
                // keeps accessibility services from announcing it.
                Icon(
                    painterResource(id = R.drawable.ic_timezone),
                    contentDescription = null,
                    tint = Color.Black.copy(alpha = 0.4f),
                )
                return
            }
            1 -> {
                // isVisible and enabled are both false, section and both countries are null, all
                // lists are empty and the filter is ALL; Country.UNITED_ARAB_EMIRATES only fills
                // the non-null selectedCountry slot.
                VisaHomeScreen(
                    Modifier,
                    false,
                    false,
                    null,
                    emptyList<Any?>(),
                    Country.UNITED_ARAB_EMIRATES,
                    emptyList<Any?>(),
                    ScreenComposablesLambda.EmptyAction,
                    emptyList<Any?>(),
                    ExploreFilter.ALL,
                    null,
                    null,
                    ItemSelectedLambda.IgnoreFilter,
                    ScreenComposablesLambda.EmptyFilterAction,
                    ItemSelectedLambda.IgnoreCountry,
                    ScreenComposablesLambda.EmptyCountryAction,
                    ItemSelectedLambda.IgnoreSection,
                    ScreenComposablesLambda.EmptySectionAction,
                    ItemSelectedLambda.IgnoreItem,
                    ItemSelectedLambda.IgnoreReferralCountry,
                )
                return
            }
            2 -> {
                // The card spans the full width over a top-to-bottom gradient from
                // GradientStartColor to GradientEndColor, with both lists empty and a null third
                // argument.
                CountryCard(
                    Modifier
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(GradientStartColor, GradientEndColor))),
                    emptyList<Any?>(),
                    emptyList<Any?>(),
                    null,
                    ItemSelectedLambda.IgnoreQuery,
                    ScreenComposablesLambda.EmptySearchAction,
                    ItemSelectedLambda.IgnoreSearchResult,
                )
                return
            }
            else -> {
                // This is the Material Icon, imported under an alias so it does not clash with the
                // Material3 Icon used for kind 0.
                MaterialIcon(
                    Icons.Rounded.Close,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.White,
                )
                return
            }
        }
    }

    companion object {
        @JvmField
        val TimezoneIcon = ScreenContentLambda(0)

        @JvmField
        val HomePreview = ScreenContentLambda(1)

        @JvmField
        val CardPreview = ScreenContentLambda(2)

        @JvmField
        val CloseIcon = ScreenContentLambda(3)
    }
}
