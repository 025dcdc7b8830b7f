/*
 * Holds an address decoded with kotlinx.serialization; every field is nullable and defaults to
 * null, so absent keys decode without error.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.AddressResponse")
data class AddressResponse(
    @SerialName("address_1") val address1: String? = null,
    @SerialName("address_2") val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    @SerialName("pincode") val pinCode: String? = null,
    val lat: Double? = null,
    val lng: Double? = null
) {
    /**
     * The empty companion gives companion extension functions a receiver.
     */
    companion object
}
