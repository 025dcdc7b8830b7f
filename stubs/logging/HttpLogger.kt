// Join: logging.HttpLogger is okhttp's HttpLoggingInterceptor.Logger (log = logNetwork)
package logging

import okhttp3.logging.HttpLoggingInterceptor

interface HttpLogger : HttpLoggingInterceptor.Logger {
    fun logNetwork(message: String)

    override fun log(message: String) = logNetwork(message)
}
