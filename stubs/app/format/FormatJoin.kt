// Join: app.format is material3's internal date model: MoneyFormatter = CalendarModel (format = formatWithPattern), FormatPattern = DateInputFormat (pattern = patternWithoutDelimiters)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.format

import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.DateInputFormat
import java.util.Locale

typealias MoneyFormatter = CalendarModel
typealias FormatPattern = DateInputFormat

fun CalendarModel.format(utcTimeMillis: Long, pattern: String, locale: Locale): String = formatWithPattern(utcTimeMillis, pattern, locale)
val DateInputFormat.pattern: String get() = patternWithoutDelimiters
