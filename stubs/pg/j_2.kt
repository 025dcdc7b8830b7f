// Join: pg.j_2.f is stripe uicore's MaterialTheme.stripeColors (StripeThemeKt.getStripeColors); its e = subtitle, g = placeholderText
package pg

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.stripe.android.uicore.StripeColors
import com.stripe.android.uicore.stripeColors
import e0.composeValue

object j_2 {
    @JvmStatic fun f(composer: Composer): StripeColors = composer.composeValue { MaterialTheme.stripeColors }
}

val StripeColors.e: Color get() = subtitle
val StripeColors.g: Color get() = placeholderText
