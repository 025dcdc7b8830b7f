package app.auth

import app.network.ApiClient
import app.network.ApiService
import com.google.firebase.auth.FirebaseAuth
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import net.zendezo.FirebaseUserIdTokenInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import server.LocalServer

/** Phone sign-in: the server opens an OTP session, and the code it texted signs the number in. */
class PhoneSignInTest {
    companion object {
        private lateinit var api: ApiService

        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
            val client = ApiClient(
                FirebaseUserIdTokenInterceptor(FirebaseAuth.getInstance()),
                HttpLoggingInterceptor(),
                Moshi.Builder().build(),
                false,
            )
            api = client.retrofit().create(ApiService::class.java)
        }
    }

    private val repository = AuthRepository(api)

    private fun textedCode(session: String) = LocalServer.store.get("otp_sessions", session)!!["otp"] as String

    @Test
    fun theTextedCodeSignsTheNumberIn() = runBlocking {
        val session = repository.requestOtp("IN", "9876543210") as OtpSessionSuccess
        val result = repository.verifyOtp(session.sessionId, textedCode(session.sessionId), "IN", "9876543210")
        assertTrue((result as VerifySuccess).token!!.startsWith("token-"))
    }

    @Test
    fun aWrongCodeIsRefusedAsInvalid() = runBlocking {
        val session = repository.requestOtp("IN", "9876543211") as OtpSessionSuccess
        assertEquals(ResolvedStates.INVALID_CREDENTIALS, repository.verifyOtp(session.sessionId, "000000", "IN", "9876543211"))
    }

    @Test
    fun anUnknownSessionFails() = runBlocking {
        assertEquals(ResolvedStates.FAILED, repository.verifyOtp("no-such-session", "123456", "IN", "9876543212"))
    }
}
