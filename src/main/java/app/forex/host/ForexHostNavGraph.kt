package app.forex.host

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.address.AddressHostRoute
import app.address.AddressHost
import androidx.hilt.navigation.compose.hiltViewModel
import com.calvitra.android.forex.ui.address.AddressViewModel
import app.banks.SelectBankScreenArgs
import app.banks.SelectBankScreen
import app.forex.loadcard.LoadForexCardScreen
import app.kyc.ui.VideoKycScreen
import app.quamevik.CompareQuameVikScreen
import app.screens.VideoKycRoute
import app.tree.routeOf
import app.tree.routePattern
import app.ui.ForexHomeScreen
import com.calvitra.android.forex.ui.host.ForexHostViewModel
import forex.onBackWhenStackEmpty
import kotlinx.serialization.serializer
import shared.ForexHomeScreen as ForexHome
import shared.LoadForexCardScreen as LoadForexCard

/**
 * The forex host's own graph: the card home first, then loading money, video KYC and the rate
 * comparison. Back on the home leaves the host through [onBackClick].
 */
@Composable
fun ForexHostNavGraph(viewModel: ForexHostViewModel, navController: NavHostController, onBackClick: () -> Unit) {
    val card = LocalForexHostState.current?.card
    val back = { onBackWhenStackEmpty(navController, onBackClick) }
    NavHost(navController, startDestination = routePattern(serializer<ForexHomeScreen>().descriptor)) {
        composable(
            routePattern(serializer<ForexHomeScreen>().descriptor),
            listOf(navArgument("applicationId") { type = NavType.StringType; defaultValue = viewModel.visaApplicationId }),
        ) {
            ForexHome(
                onBackClick = back,
                onLoadCard = { cardId ->
                    if (card != null) navController.navigate(routeOf(LoadForexCardScreen(cardId, card.supportedCurrencies,
                        card.payScreenLabelTitle, card.payScreenLabelDesc, card.disableBanner)))
                },
                onKycClick = { cardId -> navController.navigate(routeOf(VideoKycScreen(cardId))) },
                onCompareCard = { _, currency ->
                    if (card != null) navController.navigate(routeOf(CompareQuameVikScreen(card.id, currency.code)))
                },
                onAddressLoadCardClick = { cardId ->
                    if (card != null) navController.navigate(routeOf(LoadForexCardScreen(cardId, card.supportedCurrencies,
                        card.payScreenLabelTitle, card.payScreenLabelDesc, card.disableBanner)))
                },
            )
        }
        composable(routePattern(serializer<LoadForexCardScreen>().descriptor)) {
            LoadForexCard(
                onBackClick = back,
                onCompareCard = { _, currency ->
                    if (card != null) navController.navigate(routeOf(CompareQuameVikScreen(card.id, currency.code)))
                },
                onPaymentSuccess = { navController.popBackStack() },
                onSelectBank = { amount, currency, cardId ->
                    // Without an address on file the card needs one before paying.
                    val next: Any = if (card?.currentAddress != null) SelectBankScreenArgs(cardId, amount, currency.code, null, null)
                        else AddressHostRoute(viewModel.visaApplicationId, null, cardId, amount, currency.code, null, null)
                    navController.navigate(routeOf(next))
                },
            )
        }
        composable(routePattern(serializer<SelectBankScreenArgs>().descriptor)) {
            // A verified payment returns to the card load.
            SelectBankScreen(onBackClick = back, onPaymentDone = { navController.popBackStack() })
        }
        composable(routePattern(serializer<VideoKycScreen>().descriptor)) {
            VideoKycRoute(onBackClick = back)
        }
        composable(routePattern(serializer<CompareQuameVikScreen>().descriptor)) {
            CompareQuameVikScreen(showHeader = true, onBackClick = back, onLoadMoney = { navController.popBackStack() })
        }
        composable(routePattern(serializer<AddressHostRoute>().descriptor)) {
            // The saved address is on the card once the host reloads it; the load then goes on to the bank step.
            AddressHost(hiltViewModel<AddressViewModel>()) {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ForexRatesLoader(viewModel))
                navController.popBackStack()
            }
        }
    }
}
