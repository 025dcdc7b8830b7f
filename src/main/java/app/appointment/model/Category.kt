package app.appointment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Document group of the appointment checklist, named by the checklist's category key.
 */
@Serializable
@Parcelize
data class Category(val name: String) : Parcelable
