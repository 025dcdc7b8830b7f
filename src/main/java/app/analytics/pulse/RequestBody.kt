/*
 * Serializable event payload with a name and an optional property map; values are typed Any, so
 * each one goes through AnyValueSerializer.
 */
package app.analytics.pulse

import app.json.AnyValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.kmp.shared.pulse_analytics.data.RequestBody")
data class RequestBody(
    val event: String,
    val properties: Map<String, @Serializable(AnyValueSerializer::class) Any>? = null,
)
