package app.join

/** Small string helpers shared by generated code. */
object EnumParsers {

    /** Joins the three parts as text; a null part is written as "null". */
    @JvmStatic
    fun join(first: String?, separator: String, second: String?): String =
        StringBuilder().append(first).append(separator).append(second).toString()

    /** Starts a builder holding [first] followed by [second], for further appends. */
    @JvmStatic
    fun concat(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
}
