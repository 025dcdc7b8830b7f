package net.zendezo

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's Firebase ID token as a bearer token. Without a signed-in user the
 * request goes out unchanged; a failed token fetch throws from the call.
 */
class FirebaseUserIdTokenInterceptor(private val auth: FirebaseAuth) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // getIdToken(false) reuses the cached token until it expires.
        val token = runBlocking { auth.currentUser?.getIdToken(false)?.await()?.token }
        val request = chain.request().newBuilder()
        if (token != null) {
            request.header("Authorization", "Bearer $token")
        }
        return chain.proceed(request.build())
    }
}
