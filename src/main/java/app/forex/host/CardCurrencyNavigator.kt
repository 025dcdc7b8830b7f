package app.forex.host

import androidx.navigation.NavHostController
import app.banks.SelectBankScreenArgs
import app.tree.routeOf

// Opens the bank selection screen for the entered card and currency input.
fun CardCurrencyNavigator(navController: NavHostController): (cardId: String, amount: Int, currencyCode: String, displayAmount: Float?, displayCurrency: String?) -> Unit = { cardId, amount, currencyCode, displayAmount, displayCurrency ->
    navController.navigate(routeOf(SelectBankScreenArgs(cardId, amount, currencyCode, displayAmount, displayCurrency)))
}
