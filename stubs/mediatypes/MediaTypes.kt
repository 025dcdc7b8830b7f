// Join: mediatypes.MediaTypes.parse is okhttp3's String.toMediaType
package mediatypes

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypes {
    fun parse(value: String): MediaType = value.toMediaType()
}
