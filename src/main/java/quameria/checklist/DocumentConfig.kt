/*
 * Models one serializable checklist entry.
 */
package quameria.checklist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Label and documents read the JSON fields mobileLabel and document; both may be absent.
 */
@Serializable
data class DocumentConfig(
    val toggle: Boolean,
    val key: String,
    val category: String,
    @SerialName("mobileLabel") val label: String? = null,
    @SerialName("document") val documents: List<DocumentInfo>? = null,
)
