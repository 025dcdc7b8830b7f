package app.auth

import app.auth.password.EmailPasswordType
import app.network.ApiService
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONObject

/**
 * Phone sign-in through the server: v1/auth/phone opens an OTP session, v1/auth/phone/verify
 * checks the code and answers with a custom token for Firebase.
 */
class AuthRepository(private val api: ApiService) {

    suspend fun requestOtp(iso2Code: String, phoneNumber: String): OtpResult = try {
        val response = api.loginWithPhone(mapOf("phone" to phoneNumber, "country" to iso2Code))
        val session = response.body()?.string()?.let { JSONObject(it).optString("session") }
        when {
            response.isSuccessful && !session.isNullOrEmpty() -> OtpSessionSuccess(session)
            response.code() == 400 -> ChoiceOptions.secondaryOption
            response.code() == 429 -> ChoiceOptions.tertiaryOption
            else -> ChoiceOptions.primaryOption
        }
    } catch (e: Exception) {
        ChoiceOptions.primaryOption
    }

    suspend fun verifyOtp(sessionId: String, otp: String, iso2Code: String, phoneNumber: String): AuthResult2 = try {
        val response = api.verifyPhone(
            mapOf("session" to sessionId, "otp" to otp, "country" to iso2Code, "phone" to phoneNumber),
        )
        when {
            response.isSuccessful -> VerifySuccess(response.body()?.string()?.let { JSONObject(it).optString("token").ifEmpty { null } })
            response.code() == 401 -> ResolvedStates.INVALID_CREDENTIALS
            else -> ResolvedStates.FAILED
        }
    } catch (e: Exception) {
        ResolvedStates.FAILED
    }

    /** The password step for an email: sign in when its account has a password, else create one. */
    suspend fun getSignInMethod(email: String): EmailPasswordType {
        val providers = try {
            api.checkEmail(mapOf("email" to email)).body()?.user?.providers
        } catch (e: Exception) {
            null
        }
        return if (providers != null && "password" in providers) EmailPasswordType.VERIFY_PASSWORD else EmailPasswordType.VERIFY_EMAIL
    }

    /** Exchanges the picked Google account for the server's custom token; null when refused. */
    suspend fun signInWithGoogle(account: GoogleSignInAccount): String? = try {
        val response = api.loginWithGoogle(
            mapOf("email" to account.email, "serverAuthCode" to account.serverAuthCode, "idToken" to account.idToken),
        )
        if (response.isSuccessful) response.body()?.string()?.let { JSONObject(it).optString("token").ifEmpty { null } } else null
    } catch (e: Exception) {
        null
    }
}
