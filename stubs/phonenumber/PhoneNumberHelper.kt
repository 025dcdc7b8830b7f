// Join: phonenumber.PhoneNumberHelper is com.google.i18n.phonenumbers.PhoneNumberUtil (instance = getInstance, isValid = isValidNumber, format style = PhoneNumberFormat ordinal); ParsedPhoneNumber is Phonenumber.PhoneNumber
package phonenumber

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

typealias ParsedPhoneNumber = Phonenumber.PhoneNumber

class PhoneNumberHelper(private val util: PhoneNumberUtil) {
    fun parse(number: String?, defaultRegion: String): ParsedPhoneNumber = util.parse(number, defaultRegion)

    fun isValid(number: ParsedPhoneNumber): Boolean = util.isValidNumber(number)

    fun format(number: ParsedPhoneNumber, style: Int): String =
        util.format(number, PhoneNumberUtil.PhoneNumberFormat.values()[style])

    companion object {
        fun instance() = PhoneNumberHelper(PhoneNumberUtil.getInstance())
    }
}
