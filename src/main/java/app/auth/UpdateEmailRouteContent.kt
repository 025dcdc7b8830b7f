package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.forex.config.EmailUpdateLoader
import app.forex.config.FetchUserEmailContinuation
import app.forex.config.SubmitEmailContinuation
import com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel
import e0.compose
import kotlinx.coroutines.launch

/**
 * Content of the update-email route: the signed-in user gives an email. Once it is accepted, a
 * pending free-visa gift goes to [onReferral] (the referrer), otherwise [onDone] leaves the flow.
 */
class UpdateEmailRouteContent(
    private val onBack: () -> Unit,
    private val onDone: () -> Unit,
    private val onReferral: (Any?) -> Any?,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.compose {
            val viewModel = hiltViewModel<UpdateEmailViewModel>(entry)
            val state by viewModel.uiState.collectAsState()
            val coroutineScope = rememberCoroutineScope()
            LaunchedEffect(viewModel) { FetchUserEmailContinuation(viewModel).invoke() }
            LaunchedEffect(viewModel) { EmailUpdateLoader(viewModel, { onReferral(it) }, onDone).load() }
            Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                Text("Add your email", style = MaterialTheme.typography.headlineSmall)
                OutlinedTextField(
                    value = state.email.orEmpty(),
                    onValueChange = { viewModel.emailInput.value = it },
                    label = { Text("Email") },
                    singleLine = true,
                    isError = state.isEmailInUse,
                    supportingText = if (state.isEmailInUse) ({ Text("This email can't be used, try another one") }) else null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    modifier = Modifier.fillMaxWidth(),
                )
                Button(
                    onClick = {
                        val email = state.email.orEmpty().trim()
                        viewModel.hasError.value = false
                        coroutineScope.launch { SubmitEmailContinuation(viewModel, email)() }
                    },
                    enabled = !state.email.isNullOrBlank() && !state.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Continue") }
                if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }
}
