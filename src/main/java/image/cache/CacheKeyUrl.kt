/*
 * A Glide URL that reports a fixed string as its cache key, while equality and hashing use the
 * inherited key and headers, so it compares like a plain GlideUrl.
 */
package image.cache

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers

class CacheKeyUrl(url: String?, headers: Headers?, private val cacheKey: String) : GlideUrl(url, headers) {

  override fun getCacheKey(): String {
    return cacheKey
  }

  private var cachedHash = 0

  // Equality and hashing use the underlying URL key, not the custom cache key.
  override fun equals(other: Any?): Boolean {
    if (other is CacheKeyUrl) {
      return (super.getCacheKey() == other.superCacheKey() && this.headers == other.headers)
    }
    if (other is GlideUrl) {
      return (super.getCacheKey() == other.getCacheKey() && this.headers == other.headers)
    }
    return false
  }

  override fun hashCode(): Int {
    // Zero marks "not computed yet", so a hash that really is zero is recomputed on every call.
    if (cachedHash == 0) {
      cachedHash = 31 * super.getCacheKey().hashCode()
      cachedHash += this.headers.hashCode()
    }
    return cachedHash
  }

  /**
   * Lets equals read the other instance's inherited key, because calling getCacheKey on it returns
   * the custom key.
   */
  private fun superCacheKey(): String = super.getCacheKey()
}
