// Stand-in: format.FormatBuilder and AbstractFormatBuilder are kotlinx-datetime's DateTimeFormatBuilder and AbstractDateTimeFormatBuilder (not served): a format built of literal characters, alternatives and optional sections
package format

interface FormatBuilder {
    fun addChars(value: String)
}

interface AbstractFormatBuilder : FormatBuilder {
    /** Parses any of [otherFormats] as well as [mainFormat]; formats with [mainFormat] only. */
    fun addAlternatives(otherFormats: Array<(FormatBuilder) -> Unit>, mainFormat: (FormatBuilder) -> Unit)

    /** [format], or [onZero] when every field in it is zero. */
    fun addOptional(onZero: String, format: (FormatBuilder) -> Unit)
}
