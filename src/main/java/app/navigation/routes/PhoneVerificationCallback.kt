/*
 * Turns Firebase phone-verification callbacks into events on SnapshotResultHandler's
 * verificationEvents channel. A sent code becomes an OtpSessionSuccess carrying its verification
 * id. A failure is logged and mapped by exception type to one of the ChoiceOptions values.
 * Automatic completion is only logged. Every event goes through m, which sends without suspending.
 */
package app.navigation.routes

import app.auth.ChoiceOptions
import app.auth.OtpSessionSuccess
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import app.log2.ErrorLogger
import kotlinx.coroutines.channels.SendChannel

class PhoneVerificationCallback(
  private val viewModel: SnapshotResultHandler,
) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
  override fun onCodeSent(
    verificationId: String,
    token: PhoneAuthProvider.ForceResendingToken,
  ) {
    ErrorLogger.log("onCodeSent:$verificationId")
    // Only the verification id is forwarded; the resending token is not kept.
    viewModel.verificationEvents.m(OtpSessionSuccess(verificationId))
  }

  override fun onVerificationCompleted(credential: PhoneAuthCredential) {
    // No event is sent here, so listeners on verificationEvents see nothing for this case.
    ErrorLogger.log("onVerificationCompleted:$credential")
  }

  override fun onVerificationFailed(e: FirebaseException) {
    ErrorLogger.logError(e)
    // Invalid credentials map to secondaryOption and too many requests map to tertiaryOption; any
    // other FirebaseException falls through to primaryOption.
    if (e is FirebaseAuthInvalidCredentialsException) {
      viewModel.verificationEvents.m(ChoiceOptions.secondaryOption)
      return
    }
    if (e is FirebaseTooManyRequestsException) {
      viewModel.verificationEvents.m(ChoiceOptions.tertiaryOption)
      return
    }
    viewModel.verificationEvents.m(ChoiceOptions.primaryOption)
  }
}

/** Sends one verification event to the handler's channel. */
private fun SendChannel<Any?>.m(event: Any?) {
  // trySend returns at once; if the channel cannot take the event, the event is not delivered, and
  // the result is ignored.
  trySend(event)
}
