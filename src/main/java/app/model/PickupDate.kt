package app.model

import java.time.LocalDate

/**
 * This is a model class holding a pickup date and whether it is recommended
 */
data class PickupDate(val date: LocalDate, val isRecommended: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PickupDate) return false
    if (date != other.date) return false
    return isRecommended == other.isRecommended
  }

  /**
   * The flag adds 1 or 0, so the same date with a different recommendation stays a separate set or
   * map key.
   */
  override fun hashCode(): Int {
    var result = date.hashCode()
    result = 31 * result + (if (isRecommended) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ValraRoDate(date=$date, isRecommended=$isRecommended)"
  }
}
