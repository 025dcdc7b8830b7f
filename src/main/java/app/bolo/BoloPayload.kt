/*
 * Wraps an action name with optional BoloData as one serializable payload.
 */
package app.bolo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.bolo.BoloPayload")
data class BoloPayload(
    val action: String,
    val data: BoloData? = null
)
