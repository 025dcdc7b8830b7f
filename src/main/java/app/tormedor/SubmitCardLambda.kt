/*
 * Handles a card submission by navigating to one of two routes. When the shared selectBankState is
 * true, it opens the bank selection screen with the submitted values. Otherwise it opens the
 * address host, combining identifiers from the current TormeDorRoute with the submitted amount and
 * currencies. Both paths turn the typed route into a route string before navigating.
 */
package app.tormedor

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.address.AddressHostRoute
import app.banks.SelectBankScreenArgs
import app.tree.routeOf

class SubmitCardLambda(
    private val navController: NavController,
    private val route: TormeDorRoute,
    private val selectBankState: MutableState<Boolean>
) : Function5<String, Int, String, Float?, String?, Unit> {
    /**
     * Of the five arguments, cardId is used only on the bank selection path; the address path
     * takes cardId, applicationId and addressJson from route instead.
     */
    override fun invoke(
        cardId: String,
        amount: Int,
        currencyCode: String,
        displayAmount: Float?,
        jsonCurrency: String?
    ) {
        // The flag is read when the lambda is called, so a change to selectBankState after
        // construction takes effect on the next submission.
        if (selectBankState.value) {
            navController.navigate(
                SelectBankScreenArgs(
                    cardId,
                    amount,
                    currencyCode,
                    displayAmount,
                    jsonCurrency
                )
            )
        } else {
            // jsonCurrency is passed on as displayCurrency.
            navController.navigate(
                AddressHostRoute(
                    applicationId = route.applicationId,
                    addressJson = route.addressJson,
                    cardId = route.cardId,
                    amount = amount,
                    selectedCurrency = currencyCode,
                    displayAmount = displayAmount,
                    displayCurrency = jsonCurrency
                )
            )
        }
    }
}

/** Navigates to a typed route through its route string. */
private fun NavController.navigate(route: Any) = navigate(routeOf(route))
