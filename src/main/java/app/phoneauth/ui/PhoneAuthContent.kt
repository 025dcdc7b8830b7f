package app.phoneauth.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auth.ChoiceOptions
import app.auth.OtpResult
import app.checkout.models.Country
import app.checkout.models.MediaUtils
import app.phoneauth2.AuthMethod
import app.phoneauth2.PhoneAuthUiState

/**
 * The sign-in screen: a phone number (with its country) or an email, depending on the state's
 * method, a switch between the two, and Google sign-in.
 */
@Composable
fun PhoneAuthContent(
    state: PhoneAuthUiState,
    onBack: () -> Unit,
    onCountrySelected: (Country) -> Unit,
    onPhoneChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onGoogleClick: () -> Unit,
    onSwitchMethod: () -> Unit,
    onErrorShown: () -> Unit,
    onSubmitPhone: (String) -> Unit,
    onSubmitEmail: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
        Text("Sign in or create an account", style = MaterialTheme.typography.headlineSmall)
        if (state.authMethod == AuthMethod.Phone) {
            // Valid when the phone library accepts the number for the chosen country.
            val isValid = state.phoneNumber?.let { MediaUtils.formatPhoneNumber(it, state.regionCode) } != null
            PhoneNumberField(
                modifier = Modifier.fillMaxWidth(),
                focusManager = focusManager,
                country = state.country,
                hint = state.hint,
                phoneNumber = state.phoneNumber,
                errorText = otpErrorText(state.otpRequestState),
                isValid = isValid,
                onCountrySelected = onCountrySelected,
                onPhoneChange = onPhoneChange,
                onSubmit = onSubmitPhone,
            )
            Button(
                onClick = { focusManager.clearFocus(); onSubmitPhone(state.phoneNumber.orEmpty()) },
                enabled = isValid && !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Send OTP") }
        } else {
            OutlinedTextField(
                value = state.email.orEmpty(),
                onValueChange = onEmailChange,
                label = { Text("Email") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(); onSubmitEmail() }),
                modifier = Modifier.fillMaxWidth(),
            )
            Button(
                onClick = { focusManager.clearFocus(); onSubmitEmail() },
                enabled = !state.email.isNullOrBlank() && !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Continue") }
        }
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        TextButton(onClick = onSwitchMethod, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(if (state.authMethod == AuthMethod.Phone) "Continue with email instead" else "Continue with phone instead")
        }
        OutlinedButton(onClick = onGoogleClick, modifier = Modifier.fillMaxWidth()) {
            Text("Continue with Google")
        }
    }
    // A failed Google sign-in is shown until dismissed, which clears it.
    state.errorText?.let { message ->
        AlertDialog(
            onDismissRequest = onErrorShown,
            confirmButton = { TextButton(onClick = onErrorShown) { Text("OK") } },
            text = { Text(message) },
        )
    }
}

/** What went wrong asking for the OTP: the [ChoiceOptions] failures of the request. */
private fun otpErrorText(result: OtpResult?): String? = when (result) {
    ChoiceOptions.secondaryOption -> "This phone number is not valid"
    ChoiceOptions.tertiaryOption -> "Too many attempts, please try again later"
    ChoiceOptions.primaryOption -> "Could not send the OTP, please try again"
    else -> null
}

/**
 * The number field: the country's dial code in a [PhonePrefixBox] that opens the country list,
 * then the number. Done on the keyboard submits a valid number.
 */
@Composable
fun PhoneNumberField(
    modifier: Modifier,
    focusManager: FocusManager,
    country: Country,
    hint: String,
    phoneNumber: String?,
    errorText: String?,
    isValid: Boolean,
    onCountrySelected: (Country) -> Unit,
    onPhoneChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
) {
    var choosingCountry by remember { mutableStateOf(false) }
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PhonePrefixBox(
                modifier = Modifier.size(98.dp, 56.dp).clickable { choosingCountry = true },
            ) {
                Text("${country.alpha2Code} $hint")
            }
            OutlinedTextField(
                value = phoneNumber.orEmpty(),
                onValueChange = onPhoneChange,
                placeholder = { Text("Phone number") },
                singleLine = true,
                isError = errorText != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    if (isValid) onSubmit(phoneNumber.orEmpty())
                }),
                modifier = Modifier.weight(1f),
            )
        }
        if (errorText != null) {
            Text(errorText, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
    if (choosingCountry) {
        AlertDialog(
            onDismissRequest = { choosingCountry = false },
            confirmButton = { TextButton(onClick = { choosingCountry = false }) { Text("Cancel") } },
            title = { Text("Select country") },
            text = {
                LazyColumn(Modifier.heightIn(max = 400.dp)) {
                    items(Country.values().toList()) { item ->
                        Text(
                            "${item.countryName} (+${item.dialCode})",
                            modifier = Modifier.fillMaxWidth()
                                .clickable { choosingCountry = false; onCountrySelected(item) }
                                .padding(vertical = 12.dp),
                        )
                    }
                }
            },
        )
    }
}

/** The outlined box the dial code sits in, left of the number. */
@Composable
fun PhonePrefixBox(modifier: Modifier = Modifier, content: @Composable () -> Unit = {}) {
    Surface(modifier = modifier, shape = RoundedCornerShape(8.dp), border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content() }
    }
}
