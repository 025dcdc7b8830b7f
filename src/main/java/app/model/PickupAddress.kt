/*
 * Holds a pickup address with optional coordinates and reports whether the fields needed for a
 * pickup are filled in. address2, landmark and latLng are optional and only take part in equality,
 * hashing and toString.
 */
package app.model

import com.google.android.gms.maps.model.LatLng

/**
 * This is a model class used to capture the user address for a pickup
 */
data class PickupAddress(
  val address1: String? = null,
  val address2: String? = null,
  val landmark: String? = null,
  val city: String? = null,
  val state: State? = null,
  val pinCode: String? = null,
  val latLng: LatLng? = null,
) {
  /**
   * pinCode only has to be non-blank here, with no digit count or country rule, unlike the zipCode
   * check in Address2.
   */
  private fun isInvalidValidData(): Boolean {
    return address1.isNullOrBlank() ||
      city.isNullOrBlank() ||
      state == null ||
      pinCode.isNullOrBlank()
  }

  fun isValidData() = !isInvalidValidData()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PickupAddress) return false

    if (address1 != other.address1) return false
    if (address2 != other.address2) return false
    if (landmark != other.landmark) return false
    if (city != other.city) return false
    if (state != other.state) return false
    if (pinCode != other.pinCode) return false
    return latLng == other.latLng
  }

  /**
   * Each field is folded in with a factor of 31 in declaration order, and null counts as 0, so
   * objects that are equal by equals give equal hashes.
   */
  override fun hashCode(): Int {
    var result = address1?.hashCode() ?: 0
    result = 31 * result + (address2?.hashCode() ?: 0)
    result = 31 * result + (landmark?.hashCode() ?: 0)
    result = 31 * result + (city?.hashCode() ?: 0)
    result = 31 * result + (state?.hashCode() ?: 0)
    result = 31 * result + (pinCode?.hashCode() ?: 0)
    result = 31 * result + (latLng?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "ValraRoAddress(" +
    "address1=$address1, " +
    "address2=$address2, " +
    "landmark=$landmark, " +
    "city=$city, " +
    "state=$state, " +
    "pinCode=$pinCode, " +
    "latLng=$latLng)"
}
