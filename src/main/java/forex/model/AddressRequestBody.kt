/*
 * Request body carrying a postal address and its coordinates, encoded with kotlinx.serialization.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * applicationId, address1, address2, latitude and longitude go out under their SerialName keys;
 * the other fields keep their property names.
 */
@Serializable
data class AddressRequestBody(
    @SerialName("firebase_application_id") val applicationId:String,
    @SerialName("address_1") val address1:String,
    @SerialName("address_2") val address2:String,
    val city:String,
    val state:String,
    val pincode:String,
    @SerialName("lat") val latitude:Double,
    @SerialName("lng") val longitude:Double
)
