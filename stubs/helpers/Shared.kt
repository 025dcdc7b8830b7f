// Stand-in: helpers.Shared is an outline of a library's string concatenation and its int-coded enum's ordinal and values (value = ordinal + 1).
package helpers

object Shared {
    @JvmStatic
    fun concat(first: String, second: Any?) = first + second

    @JvmStatic
    fun statusOrdinal(status: Int) = status - 1

    @JvmStatic
    fun statusValues(count: Int) = IntArray(count) { it + 1 }
}
