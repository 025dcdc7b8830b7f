package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import app.cyvatec.RetryErrorComposable
import app.gift.ui.LoadingScreen
import e0.compose
import theme.AppTypography

/**
 * The loading, error and title views of the search screens, called the way restart lambdas call
 * composables: bit 0 of defaults leaves the modifier at its default.
 */
object StatusViews {
    private fun Modifier?.orDefault(defaults: Int): Modifier = if (defaults and 1 != 0) Modifier else this ?: Modifier

    @JvmStatic
    fun loading(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { LoadingScreen(modifier.orDefault(defaults)) }

    /** The country card with a Retry button. */
    @JvmStatic
    fun countryError(modifier: Modifier?, country: Country?, onRetry: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { Box(modifier.orDefault(defaults)) { country?.let { RetryErrorComposable(it, onRetry)() } } }

    /** The country search's heading. */
    @JvmStatic
    fun heading(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { Text("Select your passport country", modifier.orDefault(defaults), style = AppTypography.heading) }

    @JvmStatic
    fun subheading(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            Text("Search for the country that issued your passport", modifier.orDefault(defaults), style = AppTypography.subtitle)
        }

    @JvmStatic
    fun titleBlock(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, title: String, subtitle: String) =
        composer.compose {
            Column(modifier.orDefault(defaults)) {
                Text(title, style = AppTypography.titleLarge)
                Text(subtitle, style = AppTypography.subtitle)
            }
        }
}
