/*
 * Holds a Glide URL plus a mutable progress listener; equality, hashing and text depend only on
 * the URL, so changing extra never affects map lookups.
 */
package image.cache

import com.bumptech.glide.load.model.GlideUrl
import com.facebook.react.modules.network.ProgressListener

class UrlWrapper(val url: GlideUrl) {
  var extra: ProgressListener? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UrlWrapper) return false

    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    return url.hashCode()
  }

  override fun toString(): String {
    return url.toString()
  }
}
