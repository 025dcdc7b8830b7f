// Stand-in for firebase-auth (not served): an in-memory sign-in that creates and keeps the user the app asks for.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
open class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
class FirebaseAuthWeakPasswordException(errorCode: String, message: String, val reason: String?) :
    FirebaseAuthInvalidCredentialsException(errorCode, message)
class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class GetTokenResult(val token: String?, val claims: Map<String, Any?>)

class FirebaseUser internal constructor(
    val uid: String,
    var email: String?,
    var phoneNumber: String?,
    val isAnonymous: Boolean,
) {
    internal var password: String? = null
    /** Custom claims a test can set; they come back in every token. */
    val customClaims: MutableMap<String, Any?> = LinkedHashMap()

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult("token-$uid", LinkedHashMap(customClaims)))
}

interface AuthResult {
    val user: FirebaseUser?
}

private class SignedIn(override val user: FirebaseUser?) : AuthResult

abstract class AuthCredential

class PhoneAuthCredential(val verificationId: String?, val smsCode: String?) : AuthCredential() {
    /** The minified call site's form: id, code, phone number, temporary proof, whether auto-retrieved. */
    constructor(verificationId: String?, smsCode: String?, phoneNumber: String?, temporaryProof: String?, autoCreate: Boolean) :
        this(verificationId, smsCode)
}

class PhoneAuthOptions(
    val auth: FirebaseAuth,
    val timeout: Long,
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
    val executor: Executor?,
    val phoneNumber: String,
    val activity: Activity?,
) {
    class Builder(private val auth: FirebaseAuth) {
        private var phone = ""
        private var timeout = 60L
        private var activity: Activity? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        fun setPhoneNumber(phoneNumber: String) = apply { phone = phoneNumber }
        fun setTimeout(timeout: Long, unit: TimeUnit) = apply { this.timeout = unit.toSeconds(timeout) }
        fun setActivity(activity: Activity) = apply { this.activity = activity }
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun build() = PhoneAuthOptions(auth, timeout, callbacks!!, null, phone, activity)
    }
}

object PhoneAuthProvider {
    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
    }

    class ForceResendingToken internal constructor()

    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) = options.auth.verifyPhoneNumber(options)

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
}

/**
 * Keeps accounts and the signed-in user in memory. A phone number gets a verification id whose
 * code is [otpCode] (a test may change it); e-mail accounts are created and checked by password.
 */
class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val accounts = LinkedHashMap<String, FirebaseUser>()
    private val pendingPhones = LinkedHashMap<String, String>()
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    /** The executor the phone verification runs its callbacks on (the caller's thread). */
    @JvmField
    val w_3: Executor = Executor { it.run() }

    var otpCode: String = "123456"
    /** The backend client (minified field e): this project has no reCAPTCHA Enterprise site key. */
    val e = com.google.android.gms.internal.firebase_auth_api.zzabq()
    /** The tenant id (minified field j); null for the default tenant. */
    var j: String? = null

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
        return Tasks.forResult(SignedIn(user))
    }

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    fun signInAnonymously(): Task<AuthResult> = signIn(FirebaseUser(newUid(), null, null, true))

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (!email.contains('@')) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."))
        }
        if (password.length < 6) {
            return Tasks.forException(FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid.", "Password should be at least 6 characters"))
        }
        if (accounts.containsKey(email.lowercase())) {
            return Tasks.forException(FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."))
        }
        val user = FirebaseUser(newUid(), email, null, false).also { it.password = password }
        accounts[email.lowercase()] = user
        return signIn(user)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val user = accounts[email.lowercase()]
            ?: return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))
        if (user.password != password) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."))
        }
        return signIn(user)
    }

    /** A custom token names the account: an e-mail address, or else a uid ("token-<uid>" as the local server mints it). */
    fun signInWithCustomToken(customToken: String): Task<AuthResult> {
        val token = customToken.removePrefix("token-")
        val key = token.lowercase()
        val user = accounts[key] ?: FirebaseUser(if (key.contains('@')) newUid() else token, token.takeIf { key.contains('@') }, null, false)
            .also { accounts[if (key.contains('@')) key else "uid:$token"] = it }
        return signIn(user)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential is PhoneAuthCredential) {
            val phone = pendingPhones[credential.verificationId]
            if (phone == null || credential.smsCode != otpCode) {
                return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The sms verification code is invalid."))
            }
            val user = accounts.getOrPut("tel:$phone") { FirebaseUser(newUid(), null, phone, false) }
            return signIn(user)
        }
        return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed."))
    }

    fun e(credential: AuthCredential): Task<AuthResult> = signInWithCredential(credential)

    fun sendPasswordResetEmail(email: String): Task<Void?> =
        if (accounts.containsKey(email.lowercase())) Tasks.forResult(null)
        else Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))

    internal fun verifyPhoneNumber(options: PhoneAuthOptions) {
        val run = Runnable {
            if (!options.phoneNumber.startsWith("+") || options.phoneNumber.count { it.isDigit() } < 7) {
                options.callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."))
            } else {
                val verificationId = "verification-" + newUid()
                pendingPhones[verificationId] = options.phoneNumber
                options.callbacks.onCodeSent(verificationId, PhoneAuthProvider.ForceResendingToken())
            }
        }
        (options.executor ?: w_3).execute(run)
    }

    fun signOut() {
        currentUser = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        @JvmStatic
        fun h(options: PhoneAuthOptions) = PhoneAuthProvider.verifyPhoneNumber(options)
    }
}
