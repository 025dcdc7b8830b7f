// Join: metadata.NumberPattern is libphonenumber's Phonemetadata.PhoneNumberDesc (pattern = its national number pattern)
package metadata

import com.google.i18n.phonenumbers.Phonemetadata

typealias NumberPattern = Phonemetadata.PhoneNumberDesc

val Phonemetadata.PhoneNumberDesc.pattern: String get() = nationalNumberPattern
