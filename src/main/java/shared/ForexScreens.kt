package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.bank.model.ForexCard
import app.checkout.models.CountryLists
import app.checkout.models.Currency2 as CountryCurrency
import app.forex.loadcard.LoadForexCardUiState
import forexhome.ForexHomeUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForexTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text("Forex card") },
        navigationIcon = { TextButton(onClick = onBackClick) { Text("Back") } },
    )
}

@Composable
fun ForexHomeBody(
    padding: PaddingValues,
    uiState: ForexHomeUiState,
    onRetry: () -> Unit,
    onLoadCard: (String) -> Unit,
    onKycClick: (String) -> Unit,
    onCompareCard: (Int, CountryCurrency) -> Unit,
    onAddressLoadCardClick: (String) -> Unit,
) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        when (uiState) {
            ForexHomeUiState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            ForexHomeUiState.Error -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("We couldn't load your forex card")
                Button(onClick = onRetry, modifier = Modifier.padding(top = 12.dp)) { Text("Retry") }
            }
            is ForexHomeUiState.Success -> ForexCardDetails(uiState.card, onLoadCard, onKycClick, onCompareCard, onAddressLoadCardClick)
        }
    }
}

@Composable
private fun ForexCardDetails(
    card: ForexCard,
    onLoadCard: (String) -> Unit,
    onKycClick: (String) -> Unit,
    onCompareCard: (Int, CountryCurrency) -> Unit,
    onAddressLoadCardClick: (String) -> Unit,
) {
    val currencies = card.supportedCurrencies.mapNotNull { CountryLists.findCountryByCode(it) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(card.homeTitle, fontWeight = FontWeight.Bold)
        card.last4Digit?.let { Text("Card ending $it") }
        Text("Status: ${card.status}")
        card.details.forEach { Text("• $it") }
        if (currencies.isNotEmpty()) Text("Currencies: " + currencies.joinToString { it.code })
        if (card.isAddMoneyEnabled) {
            // Without an address on file the card asks for one before the money is loaded.
            Button(onClick = { if (card.currentAddress == null) onAddressLoadCardClick(card.id) else onLoadCard(card.id) },
                modifier = Modifier.fillMaxWidth()) { Text("Load money") }
        }
        if (card.cardOperations.any { it.type == "kyc" && it.enabled }) {
            OutlinedButton(onClick = { onKycClick(card.id) }, modifier = Modifier.fillMaxWidth()) { Text("Complete video KYC") }
        }
        if (card.showCompetitionRates && currencies.isNotEmpty()) {
            TextButton(onClick = { onCompareCard(0, currencies.first()) }) { Text("Compare exchange rates") }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadForexTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text("Load money") },
        navigationIcon = { TextButton(onClick = onBackClick) { Text("Back") } },
    )
}

@Composable
fun LoadForexBottomBar(uiState: LoadForexCardUiState, onCompareCardClick: () -> Unit, onLoadCardClick: () -> Unit) {
    val breakup = uiState.paymentBreakup
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (!uiState.disableBanner && uiState.payLabelTitle.isNotEmpty()) {
            Text(uiState.payLabelTitle, fontWeight = FontWeight.Bold)
            Text(uiState.payLabelDesc)
        }
        breakup?.let { Text("You pay ₹%.2f".format(it.finalAmount), fontWeight = FontWeight.Bold) }
        breakup?.takeIf { it.disableLoadMoney }?.let { Text(it.disableLoadMoneyMessage) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onCompareCardClick) { Text("Compare rates") }
            Button(
                onClick = onLoadCardClick,
                enabled = breakup != null && !breakup.disableLoadMoney && uiState.currencyAmount > 0 && !uiState.orderLoading,
            ) { Text("Load card") }
            if (uiState.orderLoading) CircularProgressIndicator()
        }
    }
}

@Composable
fun LoadForexForm(
    padding: PaddingValues,
    uiState: LoadForexCardUiState,
    onAmountChange: (Int) -> Unit,
    onCurrencySelected: (CountryCurrency) -> Unit,
    onCompareCardClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            uiState.currencies.forEach { currency ->
                FilterChip(selected = currency == uiState.selectedCurrency, onClick = { onCurrencySelected(currency) },
                    label = { Text(currency.code) })
            }
        }
        OutlinedTextField(
            value = if (uiState.currencyAmount == 0) "" else uiState.currencyAmount.toString(),
            onValueChange = { text -> onAmountChange(text.filter(Char::isDigit).take(7).toIntOrNull() ?: 0) },
            label = { Text("Amount in ${uiState.selectedCurrency.code}") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        if (uiState.loading) CircularProgressIndicator()
        uiState.paymentBreakup?.let { breakup ->
            Text("1 ${breakup.currency} = ₹${breakup.conversionRate}")
            breakup.charges.forEach { charge ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(charge.title)
                    Text("₹${charge.value}")
                }
            }
            TextButton(onClick = onCompareCardClick) { Text("See how this rate compares") }
        }
    }
}
