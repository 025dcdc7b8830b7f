// Join: regex.RegexCache is libphonenumber's com.google.i18n.phonenumbers.internal.RegexCache
package regex

typealias RegexCache = com.google.i18n.phonenumbers.internal.RegexCache
