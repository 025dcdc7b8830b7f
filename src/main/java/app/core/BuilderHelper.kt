package app.core

/** The string joins that toString and label code share. */
object BuilderHelper {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    /** [text] followed by [label], for a dump that continues with the labelled values. */
    @JvmStatic
    fun appendLabel(text: String?, label: String?): String = text + label

    /** Appends [value] and then [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String?): String =
        builder.append(value).append(suffix).toString()
}
