package app.visa.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import e0.compose

/** The composables of VisaStatusScreens.kt under the object name the decompiled lambdas call them by, with their composer. */
object VisaStatusScreens {
    fun ConciergeCard(modifier: Modifier?, country: Country?, isConcierge: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { app.visa.ui.ConciergeCard(modifier ?: Modifier, country, isConcierge) }
}
