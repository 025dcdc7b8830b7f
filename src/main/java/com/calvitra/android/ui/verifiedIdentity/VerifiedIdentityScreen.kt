package com.calvitra.android.ui.verifiedIdentity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The identity check: the button fetches the SDK token ([onButtonPress]); once the state holds it,
 * [onSuccess] hands it to the SDK. A failure shows its message until [onErrorStateChange] clears it.
 */
@Composable
fun VerifiedIdentityScreen(
    label: String,
    showDetailsLoader: Boolean,
    onBackPress: () -> Unit,
    onButtonPress: () -> Unit,
    onSuccess: () -> Unit,
    onErrorStateChange: () -> Unit,
    viewModelState: VerifiedIdentityState,
    launchUrlBrowser: (String) -> Unit,
) {
    LaunchedEffect(viewModelState.sdkAccessToken) {
        if (viewModelState.sdkAccessToken != null) onSuccess()
    }
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
        TextButton(onClick = onBackPress) { Text("Back") }
        Text(label, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        Text(
            if (viewModelState.isSdkStarted) "Your identity check has started."
            else "Verify your identity once to speed up your visa applications.",
            fontSize = 16.sp,
        )
        Spacer(Modifier.height(32.dp))
        val error = viewModelState.errorMessage
        when {
            showDetailsLoader -> CircularProgressIndicator()
            error != null -> {
                Text(error, fontSize = 16.sp)
                TextButton(onClick = onErrorStateChange) { Text("Dismiss") }
            }
            !viewModelState.isSdkStarted ->
                Button(onClick = onButtonPress, modifier = Modifier.fillMaxWidth()) { Text("Verify identity") }
        }
    }
}
