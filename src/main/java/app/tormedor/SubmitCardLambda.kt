package app.tormedor

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.address.AddressHostRoute
import app.banks.SelectBankScreenArgs

class SubmitCardLambda(
    private val navController: NavController,
    private val route: TormeDorRoute,
    private val selectBankState: MutableState<Boolean>
) : Function5<String, Int, String, Float?, String?, Unit> {
    override fun invoke(
        cardId: String,
        amount: Int,
        currencyCode: String,
        displayAmount: Float?,
        jsonCurrency: String?
    ) {
        // When selectBankState is true, the caller's values go to bank selection; otherwise to the
        // address host, which takes application, address and card from the route.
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
            // amount is passed on as usdAmount and jsonCurrency as displayCurrency.
            navController.navigate(
                AddressHostRoute(
                    applicationId = route.applicationId,
                    addressJson = route.addressJson,
                    cardId = route.cardId,
                    usdAmount = amount,
                    currency = currencyCode,
                    displayAmount = displayAmount,
                    displayCurrency = jsonCurrency
                )
            )
        }
    }
}
