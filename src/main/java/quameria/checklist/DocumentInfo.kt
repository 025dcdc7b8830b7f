/*
 * Describes one serializable document reference in which every field is optional.
 */
package quameria.checklist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * imageUrl reads the JSON field image_url.
 */
@Serializable
data class DocumentInfo(
    val id: String? = null,
    val fileName: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    val storageLocation: String? = null,
)
