package app.afc

import com.squareup.moshi.Moshi
import okhttp3.logging.HttpLoggingInterceptor

/**
 * What the shipping API client is built from: its logging interceptor and the Moshi instance its
 * converter uses.
 */
class AfcClient(
    val loggingInterceptor: HttpLoggingInterceptor,
    val moshi: Moshi
)
