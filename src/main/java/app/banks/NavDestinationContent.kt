package app.banks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.toRoute
import app.destinations.DestinationScreen
import app.payment.PaymentScreen
import app.routes.ScreenRoute
import app.screens.RouteScreen
import com.calvitra.android.application.checkout.CheckoutScreen

/**
 * Content for a nav graph's `composable` destinations. [index] picks the screen;
 * both callbacks are handed on to it.
 */
object NavDestinationContent {
    /**
     * Only the fallback branch reads the back stack entry. Any other index, including a negative
     * one, falls to it, so that entry must then carry ScreenRoute arguments.
     */
    fun forIndex(
        onBack: () -> Unit,
        onContinue: () -> Unit,
        index: Int,
    ): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        when (index) {
            0 -> com.bumptech.glide.d_2.i(onBack = onBack, onContinue = onContinue)
            1 -> CheckoutScreen(onBack = onBack, onContinue = onContinue)
            2 -> DestinationScreen(onBack = onBack, onContinue = onContinue)
            3 -> PaymentScreen(onBack = onBack, onContinue = onContinue)
            4 -> com.bumptech.glide.c_2.s(onBack = onBack, onContinue = onContinue)
            // The route arguments are decoded from the back stack entry.
            else -> RouteScreen(entry.toRoute<ScreenRoute>(), onBack, onContinue)
        }
    }
}
