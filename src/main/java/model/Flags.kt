package model

import app.checkout.models.Country
import app.checkout.models.CountryLists.toFlagEmoji

/** The flag emoji shown beside a country's name. */
object Flags {
    fun flagOf(country: Country): String = country.toFlagEmoji()
}
