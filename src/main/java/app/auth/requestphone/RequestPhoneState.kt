/*
 * Holds a phone number, its country and whether the number is valid. The two-argument constructor
 * works out validity for the country's alpha-2 code; the other constructors take it as given. copy
 * uses the primary constructor, so copying with a new phone keeps the old isValidPhone.
 */
package app.auth.requestphone

import app.checkout.models.Country
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

data class RequestPhoneState(

    val phone: String?,

    val phoneCountry: Country,

    val isValidPhone: Boolean
) {
    constructor(selectedCountry: Country, phoneNumber: String?, isValidPhone: Boolean) :
        this(phoneNumber, selectedCountry, isValidPhone)

    /** The number is checked against the country's numbering plan. */
    constructor(selectedCountry: Country, phoneNumber: String?) :
        this(phoneNumber, selectedCountry, isValidFor(phoneNumber, selectedCountry))

    private companion object {
        fun isValidFor(phone: String?, country: Country): Boolean {
            // Null or blank input is invalid without parsing, and any NumberParseException also
            // gives false.
            if (phone.isNullOrBlank()) return false
            val util = PhoneNumberUtil.getInstance()
            return try {
                util.isValidNumber(util.parse(phone, country.alpha2Code))
            } catch (e: NumberParseException) {
                false
            }
        }
    }
}
