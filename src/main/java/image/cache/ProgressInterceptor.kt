package image.cache

import app.support.MultiTaskHandler
import com.facebook.react.modules.network.ProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(val model: UrlWrapper) : Interceptor {
  /**
   * Wraps the response body so that download progress is reported for the model.
   */
  override fun intercept(chain: Interceptor.Chain): Response {
    val model = model
    val originalResponse = chain.proceed(chain.request())
    return originalResponse.newBuilder().apply {
      // Status and headers are kept as received; only the body is wrapped, so reading it reports
      // progress through MultiTaskHandler.
      body(ProgressResponseBody(originalResponse.body, MultiTaskHandler(model, 18)))
    }.build()
  }
}
