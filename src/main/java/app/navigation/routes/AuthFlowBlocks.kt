package app.navigation.routes

import android.app.Activity
import app.auth.AuthResult2
import app.auth.OtpResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** Flow body that signs in with the SMS code through Firebase and emits the outcome. */
fun SignInWithCredential(verificationId: String, smsCode: String): suspend FlowCollector<AuthResult2>.() -> Unit =
    { emitAll(callbackFlow { signInWithCredential(verificationId, smsCode) }) }

/** Flow body that has Firebase send an OTP to [phoneNumber] and emits the outcome. */
fun StartPhoneVerification(phoneNumber: String, activity: Activity): suspend FlowCollector<OtpResult>.() -> Unit =
    { emitAll(callbackFlow<Any?> { startPhoneVerification(phoneNumber, activity) }.map { it as OtpResult }) }
