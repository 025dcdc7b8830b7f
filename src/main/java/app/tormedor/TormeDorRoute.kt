/*
 * Defines the serializable navigation route for the TormeDor screen. The annotation fixes its
 * serial name, so renaming or moving the class leaves the encoded route unchanged.
 */
package app.tormedor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.ui.tormeDor.TormeDorRoute")
data class TormeDorRoute(
    val applicationId: String,
    val cardId: String,
    val currencies: List<String>,
    val payLabelTitle: String,
    val payLabelDesc: String,
    val disableBanner: Boolean,
    val addressJson: String?,
)
