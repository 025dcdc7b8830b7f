// Join: text.StringConcat is R8's outline of StringBuilder.append(int or boolean).append(String).toString()
package text

object StringConcat {
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic fun buildString(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic fun buildString(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
