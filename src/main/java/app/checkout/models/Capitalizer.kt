/*
 * Maps a word to lowercase with an uppercase first character, falling back to title case or a
 * shortened capital when that character's uppercase form is unusual.
 */
package app.checkout.models

import java.util.Locale

// Lower-cases the word and title-cases its first character.
object Capitalizer : (String) -> String {
    override fun invoke(word: String): String {
        var result = word.lowercase()
        if (result.isNotEmpty()) {
            val sb = StringBuilder()
            val first = result[0]
            val firstUpperStr: String = if (first.isLowerCase()) {
                val s = first.toString().uppercase(Locale.ENGLISH)
                // An uppercase form longer than one char is cut to one capital plus a lowercase
                // rest, e.g. ß becomes SS and then Ss.
                if (s.length > 1) {
                    if (first == 329.toChar()) {
                        s
                    } else {
                        s[0] + s.substring(1).lowercase()
                    }
                } else if (s == first.toString().uppercase()) {
                    Character.toTitleCase(first).toString()
                } else {
                    s
                }
            } else {
                // Characters that are not lowercase, such as digits, pass through unchanged; an
                // empty word skips all of this.
                first.toString()
            }
            sb.append(firstUpperStr)
            sb.append(result.substring(1))
            result = sb.toString()
        }
        return result
    }
}
