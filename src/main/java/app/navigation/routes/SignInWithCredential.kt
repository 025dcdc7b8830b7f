/*
 * Signs in with a credential built from verificationId and smsCode, sends VerifySuccess or, on
 * failure, INVALID_CREDENTIALS or FAILED, then suspends until the channel closes.
 */
package app.navigation.routes

import Qb.q_2
import Rb.I_2
import Rb.a
import app.auth.AuthResult2
import app.auth.ResolvedStates
import app.auth.VerifySuccess
import app.screens.v0
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await

suspend fun ProducerScope<AuthResult2>.signInWithCredential(
        verificationId: String,
        smsCode: String
        ){

    val credential = q_2(verificationId, smsCode, null, null, true)

    try {

        val task = v0.L().e(credential)

        val result = task.await()

        // A failed cast or a null field throws here and is caught, so it reports FAILED.
        checkNotNull((result as I_2).a)

        trySend(VerifySuccess(null))

    } catch (e: Exception){

        trySend(if (e is FirebaseAuthInvalidCredentialsException) ResolvedStates.INVALID_CREDENTIALS
        else ResolvedStates.FAILED)

    }
    awaitClose { }
}
