// Join: app.compose2.i_2.u is okhttp3's MediaType.get (String.toMediaType)
package app.compose2

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object i_2 {
    @JvmStatic fun u(mediaType: String): MediaType = mediaType.toMediaType()
}
