/*
 * Describes one document requirement and its files; it is both kotlinx-serializable and
 * Parcelable, so it can be passed between Android components.
 */
package app.appointment.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is set explicitly rather than derived from this package path.
 */
@Serializable
@SerialName("com.calvitra.android.quameria.domain.DocumentConfig")
@Parcelize
data class DocumentConfig(
    val toggle: Boolean,
    val key: String,
    val category: Category,
    val label: String,
    val isPresentInPdfPacket: Boolean,
    val documents: List<DocumentInfo>
) : Parcelable
