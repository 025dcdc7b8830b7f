// Join: data.TextJoiner.append is an outline of String concatenation
package data

object TextJoiner {
    fun append(text: String, suffix: String): String = text + suffix
}
