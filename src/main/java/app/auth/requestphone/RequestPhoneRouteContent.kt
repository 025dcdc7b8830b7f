package app.auth.requestphone

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.checkout.models.MediaUtils
import app.phoneauth.ui.PhoneNumberField
import com.calvitra.android.auth.ui.requestPhone.RequestPhoneViewModel
import e0.compose

/**
 * Content of the request-phone route: a signed-in account without a phone number gives one, which
 * is stored on the user's record before [onDone] leaves the auth flow.
 */
class RequestPhoneRouteContent(
    private val onDone: () -> Unit,
    private val onBack: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.compose {
            val viewModel = hiltViewModel<RequestPhoneViewModel>(entry)
            val state by viewModel.uiState.collectAsState()
            val focusManager = LocalFocusManager.current
            val submit = { phone: String ->
                // The number is stored in the phone library's international form.
                MediaUtils.formatPhoneNumber(phone, state.phoneCountry.alpha2Code)?.let {
                    submitPhone(viewModel, it)
                    onDone()
                }
                Unit
            }
            Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                Text("Add your phone number", style = MaterialTheme.typography.headlineSmall)
                PhoneNumberField(
                    modifier = Modifier.fillMaxWidth(),
                    focusManager = focusManager,
                    country = state.phoneCountry,
                    hint = "+" + state.phoneCountry.dialCode,
                    phoneNumber = state.phone,
                    errorText = null,
                    isValid = state.isValidPhone,
                    onCountrySelected = { viewModel.selectedCountry.value = it },
                    onPhoneChange = { viewModel.phoneNumber.value = it.ifBlank { null } },
                    onSubmit = submit,
                )
                Button(
                    onClick = { submit(state.phone.orEmpty()) },
                    enabled = state.isValidPhone,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Continue") }
            }
        }
    }
}
