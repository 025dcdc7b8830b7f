package app.scan

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.chatsdk.ApplicationStep
import app.checkout.models.SuccessResult
import com.calvitra.android.application.flightHotel.scan.ScanFlightHotelViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Finishes the Google sign-in and, when the Gmail scope was granted, hands the server auth code
 * to the e-mail repository; on success it saves the Surfer step and signals the scan,
 * otherwise it signs the account out again
 */
internal class SignInResultCoroutine(
    private val viewModel: ScanFlightHotelViewModel,
    private val signInIntent: Intent
) {


    suspend fun run() {
        viewModel.isScanning.value = true
        val account = GoogleSignIn.getSignedInAccountFromIntent(signInIntent).await()

        // Without a server auth code or the Gmail read-only scope nothing is fetched, but the init
        // event is still captured.
        if (
            account.serverAuthCode != null &&
            account.grantedScopes.contains(ScanFlightHotelViewModel.GMAIL_READONLY_SCOPE)
        ) {
            val response = viewModel.emailRepository.fetchSuspending(
                account.serverAuthCode!!
            )

            if (response !is SuccessResult<*>) {
                // Sign-out is launched on IO so this coroutine goes on without waiting for it.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    GoogleSignOutCoroutine(viewModel).run()
                }
                viewModel.isConnecting.value = true
            } else {
                viewModel.applSharedPrefs.saveCompletedStep(
                    viewModel.applicationId,
                    ApplicationStep.Surfer
                )
                // Emitted only after the Surfer step is saved, so collectors find the step already
                // stored.
                viewModel.scanEvents.emit(true)
            }
        }

        viewModel.postHogTracker.capture(
            "b2c_flights_and_hotels_init",

            piPropertiesRequired = mapOf(
                "typeUpload" to "surfer"
            )
        )
        viewModel.isScanning.value = false
    }
}
