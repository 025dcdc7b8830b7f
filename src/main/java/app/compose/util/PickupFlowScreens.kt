package app.compose.util

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.model.PickupAddress
import app.model.PickupDate
import app.ui.compose2.PickupAddressCollector
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import kotlinx.coroutines.launch

/**
 * The address step of the pickup flow: the pickup address typed field by field into the view
 * model. Next checks that an AFC serves the pin code; once one does, the address is saved and
 * [onSelectLocation] opens the map. [onFinish] takes the view model's Finish event. Next needs the
 * first line and a pin code.
 */
@Composable
fun PickupAddressFormScreen(viewModel: ValraRoAddressViewModel, onSelectLocation: () -> Unit, onFinish: () -> Unit) {
    val address by viewModel.addressState.collectAsState()
    // Collected so the check knows the application's destination.
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) { PickupAddressCollector(viewModel, { launch { viewModel.savePickupAddress(); onSelectLocation() } }, onFinish) }
    val update = { changed: PickupAddress -> viewModel.setValraRoAddress(changed) }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Pickup address", style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(address.address1.orEmpty(), { update(address.copy(address1 = it)) }, Modifier.fillMaxWidth(), label = { Text("House / flat, street") })
        OutlinedTextField(address.address2.orEmpty(), { update(address.copy(address2 = it)) }, Modifier.fillMaxWidth(), label = { Text("Area") })
        OutlinedTextField(address.landmark.orEmpty(), { update(address.copy(landmark = it)) }, Modifier.fillMaxWidth(), label = { Text("Landmark") })
        OutlinedTextField(address.city.orEmpty(), { update(address.copy(city = it)) }, Modifier.fillMaxWidth(), label = { Text("City") })
        OutlinedTextField(
            address.pinCode.orEmpty(), { update(address.copy(pinCode = it)) }, Modifier.fillMaxWidth(),
            label = { Text("Pin code") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Button(
            onClick = viewModel::verifyPinCode,
            enabled = !uiState.isCheckingJurisdiction && !address.address1.isNullOrBlank() && !address.pinCode.isNullOrBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Next") }
    }
}

/**
 * The date step of the pickup flow: the offered dates in a row, the chosen one filled. Continue
 * saves the chosen date and moves on through [onContinue]; it stays disabled until a date is chosen.
 */
@Composable
fun PickupSlotScreenContent(viewModel: ValraRoAddressViewModel, onContinue: () -> Unit, onBack: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        Text("Select a pickup date", style = MaterialTheme.typography.headlineSmall)
        if (uiState.isPickupDateLoading) {
            CircularProgressIndicator()
        } else {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(uiState.pickupDates) { date ->
                    DateCell(
                        date = date,
                        selected = uiState.selectedPickupDate?.date == date,
                        enabled = true,
                        onClick = { viewModel.selectedDateState.value = PickupDate(date, false) },
                    )
                }
            }
        }
        Spacer(Modifier.weight(1f))
        Button(
            onClick = { scope.launch { viewModel.savePickupDate(); onContinue() } },
            enabled = uiState.selectedPickupDate != null,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Continue") }
    }
}
