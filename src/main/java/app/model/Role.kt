/*
 * Holds a person's contact and address details along with their occupation, and offers two
 * separate checks: whether the contact and address fields are complete, and whether the employment
 * status is outside three excluded values.
 */
package app.model

import app.checkout.models.Country
import app.checkout.models.EmploymentStatus

data class Role(
  val name: String? = null,
  val email: String? = null,
  val phone: String? = null,
  val country: Country? = null,
  val state: State? = null,
  val street: String? = null,
  val city: String? = null,
  val zipCode: String? = null,
  val occupation: String? = null,
  val occupationType: EmploymentStatus? = null,
) {
  /**
   * occupation and occupationType are not required for this check.
   */
  private fun isInvalidValidData(): Boolean {
    return name.isNullOrBlank() ||
      email.isNullOrBlank() ||
      phone.isNullOrBlank() ||
      street.isNullOrBlank() ||
      country == null ||
      state == null ||
      city.isNullOrBlank() ||
      zipCode.isNullOrBlank()
  }

  fun isValidData(): Boolean {
    return !isInvalidValidData()
  }

  /**
   * A null occupationType passes, because null differs from all three excluded statuses.
   */
  fun hasValidOccupationType(): Boolean {
    return occupationType != EmploymentStatus.UNEMPLOYED &&
      occupationType != EmploymentStatus.RETIRED &&
      occupationType != EmploymentStatus.HOME_MAKER
  }
}
