package app.banks

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.bank.model.PaymentOrder
import app.location.HostLambda
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.ui.compose.FunctionReferenceAdapter
import com.calvitra.android.forex.ui.selectBank.SelectBankCheckoutCallback
import com.calvitra.android.forex.ui.selectBank.SelectBankViewModel
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment
import kotlinx.coroutines.launch
import payment.CheckoutSdk
import util.findActivity

/**
 * The bank step of a card load ([SelectBankScreenArgs]): the bank is picked in a searchable sheet,
 * then paying makes the card's payment order and opens Cashfree's web checkout for it. A verified
 * payment ends the step through [onPaymentDone].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectBankScreen(
    viewModel: SelectBankViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onPaymentDone: () -> Unit,
) {
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    var showBanks by remember { mutableStateOf(false) }
    // The bank list flags a bank without net banking here; the pay button stays off for it.
    val unsupported = remember { mutableStateOf<Any?>(false) }
    val onSelect = remember(viewModel) {
        FunctionReferenceAdapter(1, viewModel, SelectBankViewModel::class.java, "onBankSelected", "onBankSelected(Lapp/bank/model/ForexBank;)V", 0, 19)
    }
    val onSearch = remember(viewModel) {
        FunctionReferenceAdapter(1, viewModel, SelectBankViewModel::class.java, "onSearchQuery", "onSearchQuery(Ljava/lang/String;)V", 0, 20)
    }
    LaunchedEffect(viewModel) {
        // Each payment order made for this card opens the web checkout.
        viewModel.retryEvents.collect { order ->
            order as PaymentOrder
            val sdk = CheckoutSdk.getInstance()
            sdk.setCheckoutCallback(SelectBankCheckoutCallback(
                onVerify = { onPaymentDone() },
                onFailure = { Toast.makeText(context, "Payment failed. Please try again.", Toast.LENGTH_LONG).show() },
            ))
            val session = CFSession.CFSessionBuilder()
                .setEnvironment(CFSession.Environment.PRODUCTION)
                .setPaymentSessionID(order.sessionId)
                .setOrderId(order.orderId)
                .build()
            sdk.doPayment(context.findActivity(), CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder().setSession(session).build())
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back arrow") }
        when (state) {
            is SuccessState -> {
                Text(
                    state.selectedBank?.name ?: "Search Your Bank",
                    style = TypographyDefaults.bodyLarge,
                    modifier = Modifier.fillMaxWidth().clickable { showBanks = true }.padding(vertical = 16.dp),
                )
                Spacer(Modifier.weight(1f))
                val bank = state.selectedBank
                Button(
                    onClick = { viewModel.viewModelScope.launch { selectBankLoadJob(viewModel) } },
                    enabled = bank != null && bank.isNetbankingSupported && !state.orderLoading,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.buttonContainer),
                    content = PaymentOptionButton.walletButton(state.orderLoading),
                )
                if (showBanks) {
                    ModalBottomSheet(onDismissRequest = { showBanks = false }) {
                        OutlinedTextField(
                            state.searchQuery, { onSearch(it) },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            placeholder = { Text("Search Your Bank") },
                        )
                        LazyColumn { HostLambda(state, onSelect, { showBanks = false }, unsupported, 3).invoke(this) }
                    }
                }
            }
            else -> CircularProgressIndicator(Modifier.padding(top = 32.dp))
        }
    }
}
