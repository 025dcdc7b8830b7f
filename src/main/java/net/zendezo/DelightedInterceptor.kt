package net.zendezo

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/** The survey API takes its key as the user name of HTTP basic auth, with an empty password. */
class DelightedInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", Credentials.basic(API_KEY, ""))
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val API_KEY = "YOUR_DELIGHTED_API_KEY"
    }
}
