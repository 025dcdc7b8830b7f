package app.network

import com.squareup.moshi.Moshi
import kotlinx.serialization.json.Json
import net.zendezo.FirebaseUserIdTokenInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Holds the Retrofit instance that ApiService is created from. Every request carries the Firebase
 * ID token and passes the logging interceptor. With [lenient] set, the converter also accepts JSON
 * that strict Moshi parsing rejects. Models declared @Serializable go through kotlinx.serialization,
 * the rest through Moshi.
 */
class ApiClient(
    private val tokenInterceptor: FirebaseUserIdTokenInterceptor,
    private val loggingInterceptor: HttpLoggingInterceptor,
    private val moshi: Moshi,
    private val lenient: Boolean
) {
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(tokenInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build()
        val converter = MoshiConverterFactory.create(moshi)
        Retrofit.Builder()
            .baseUrl(baseUrl(DEFAULT_BASE_URL))
            .client(client)
            .addConverterFactory(SerializableConverterFactory(json))
            .addConverterFactory(if (lenient) converter.asLenient() else converter)
            .build()
    }

    fun retrofit(): Retrofit = retrofit

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://api.service.example/api/"

        /** Names the server every client talks to instead of the hosts written in the code. */
        const val BASE_URL_PROPERTY = "calvitra.api.base"

        /**
         * Returns [url] unchanged unless the base-URL property is set; then its scheme, host and
         * port are replaced by the property's and its path is kept, so every service keeps its own
         * paths on the one server.
         */
        @JvmStatic
        fun baseUrl(url: String): String {
            val base = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
            val target = base.toHttpUrl()
            return url.toHttpUrl().newBuilder()
                .scheme(target.scheme)
                .host(target.host)
                .port(target.port)
                .build()
                .toString()
        }
    }
}
