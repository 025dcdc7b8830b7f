package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.actions.DispatchAction
import app.model.CoTraveler
import app.util2.ScreenHelpers
import buttons.PrimaryButton
import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import kotlinx.coroutines.launch

/**
 * The co-traveller step: the user, the travellers already on the application (each removable) and
 * the family members from earlier trips, a tap adding one, or a new person whose id [onAdded] opens;
 * "Continue" completes the step.
 */
@Composable
fun AddCoTravelerScreen(viewModel: AddCoTravelerViewModel, onDone: () -> Unit, onAdded: (id: String) -> Unit) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) { viewModel.collectAdded(onAdded) }
    val ui = state as AddCoTravelerUiState
    fun name(traveler: CoTraveler) = traveler.name ?: traveler.getFullName() ?: ""
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHelpers.ScreenTopBar(title = "Travellers", hideBack = true, onBackClick = onDone)
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
            ui.mainTraveler?.let { Text(name(it), modifier = Modifier.padding(vertical = 12.dp)) }
            ui.selectedTravelers.forEach { traveler ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(name(traveler), modifier = Modifier.weight(1f))
                    TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.removeTraveler(traveler.id!!) } }) { Text("Remove") }
                }
            }
            ui.existingTravelers.forEach { traveler ->
                TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.addTraveler(traveler.id) } }) { Text(name(traveler)) }
            }
            TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.addTraveler(null) } }) { Text("Add a new traveller") }
        }
        PrimaryButton(modifier = Modifier.fillMaxWidth().padding(24.dp), text = "Continue", onClick = { DispatchAction(viewModel, onDone, 22)() })
    }
}
