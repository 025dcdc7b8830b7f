// Join: app.util.StringConcat is R8's outline of StringBuilder concatenation and Integer.hashCode
package app.util

object StringConcat {
    @JvmStatic fun concat(first: String?, second: String?, third: String?, fourth: String?): String =
        StringBuilder().append(first).append(second).append(third).append(fourth).toString()

    @JvmStatic fun hashCodeOf(value: Int): Int = Integer.hashCode(value)
}
