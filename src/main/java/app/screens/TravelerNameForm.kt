package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.traveler.TravelerStep
import application.TravelerRequirements
import buttons.PrimaryButton
import com.calvitra.android.application.coTraveler.requirement.TravelerRequirementViewModel

/** The traveller's name, as stored or typed in; "Save" stores it with the traveller, then [onSaved]. */
@Composable
fun TravelerNameForm(uiState: TravelerStep, onSaved: () -> Unit, model: TravelerRequirementViewModel = hiltViewModel()) {
    val stored = (uiState as? TravelerRequirements)?.travelers?.firstOrNull()?.name
    var name by rememberSaveable(stored) { mutableStateOf(stored ?: "") }
    OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth().padding(24.dp), label = { Text("Full name") })
    PrimaryButton(Modifier.fillMaxWidth().padding(24.dp), enabled = name.isNotBlank(), text = "Save") { model.saveName(name.trim(), onSaved) }
}
