/*
 * Holds a postal address, decides whether it is complete enough to use with a per-country postal
 * code check, and writes itself to an Android Parcel. isValidData negates the private check, and
 * writeToParcel writes fields in a fixed order that the creator must read back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.Country
import java.util.regex.Pattern

/** This is a model class used to capture the user address */
data class Address2(
  val street: String? = null,
  val city: String? = null,
  val state: State? = null,
  val stateCode: String? = null,
  val zipCode: String? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Address2) return false

    if (street != other.street) return false
    if (city != other.city) return false
    if (state != other.state) return false
    if (stateCode != other.stateCode) return false
    return zipCode == other.zipCode
  }

  override fun hashCode(): Int {
    var result = street?.hashCode() ?: 0
    result = 31 * result + (city?.hashCode() ?: 0)
    result = 31 * result + (state?.hashCode() ?: 0)
    result = 31 * result + (stateCode?.hashCode() ?: 0)
    result = 31 * result + (zipCode?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Address(street=$street, city=$city, state=$state, stateCode=$stateCode," +
      " zipCode=$zipCode)"
  }

  private fun isInvalidValidData(country: Country?): Boolean {
    var pinOrZipCodeError = false

    // A null zipCode skips the format check, so a missing postal code never makes the address
    // invalid on its own.
    if (zipCode != null) {
      // The expected postal code format depends on the country
      pinOrZipCodeError = when (country) {
        // For example, "12345" passes, while "1234" or "12345-6789" fails, because the pattern
        // needs exactly five digits.
        Country.UNITED_STATES -> {
          !Pattern.compile("^[0-9]{5}\$")
            .matcher(zipCode)
            .matches()
        }
        Country.INDIA -> {
          !Pattern.compile("^[0-9]{6}\$")
            .matcher(zipCode)
            .matches()
        }
        else -> {
          // A null country, or any other country, accepts any postal code text.
          false
        }
      }
    }

    // stateCode is not checked here, only the State object.
    return street.isNullOrBlank() ||
      city.isNullOrBlank() ||
      state == null ||
      pinOrZipCodeError
  }

  fun isValidData(country: Country?): Boolean {
    return !isInvalidValidData(country)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(street)
    out.writeString(city)
    // The 0/1 marker tells the reader whether a State follows, since a null State cannot write
    // itself.
    if (state == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      state.writeToParcel(out, flags)
    }
    out.writeString(stateCode)
    out.writeString(zipCode)
  }

  @Suppress("unused")
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Address2> = Address2Creator()
  }
}
