/*
 * Describes one stored file belonging to a DocumentConfig; every field is nullable.
 */
package app.appointment.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is set explicitly, nested under DocumentConfig's, rather than derived from this
 * package.
 */
@Serializable
@SerialName("com.calvitra.android.quameria.domain.DocumentConfig.DocumentInfo")
@Parcelize
data class DocumentInfo(
    val id: String?,
    val fileName: String?,
    val imageUrl: String?,
    val storageLocation: String?,
) : Parcelable
