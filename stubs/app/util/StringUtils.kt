// Stand-in: app.util.StringUtils.sanitize is stripe-android's card field filter (card number and CVC keep digits only)
package app.util

object StringUtils {
    fun sanitize(input: String): String = input.filter { it.isDigit() }
}
