// Join: Dk is kotlin.text (n_2, v_2 = StringsKt; g_2 = MatchResult; a_2.a = Charsets.UTF_8)
package Dk

import java.nio.charset.Charset

typealias g_2 = MatchResult

/** StringsKt. */
object n_2 {
    /** startsWith(prefix, ignoreCase). */
    @JvmStatic fun D0(string: String, prefix: String, ignoreCase: Boolean): Boolean = string.startsWith(prefix, ignoreCase)
    /** removePrefix(string, prefix), the prefix moved first. */
    @JvmStatic fun X0(prefix: CharSequence, string: String): String = string.removePrefix(prefix)
    /** split(vararg delimiters). */
    @JvmStatic fun b1(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
    /** substringAfterLast('.'). */
    @JvmStatic fun j1(string: String): String = string.substringAfterLast('.')
    /** take(string, n), the count moved first. */
    @JvmStatic fun o1(n: Int, string: String): String = string.take(n)
}

/** StringsKt. */
object v_2 {
    /** isBlank(). */
    @JvmStatic fun v0(text: CharSequence): Boolean = text.isBlank()
}

/** StringsKt under its readable name. */
object StringUtils {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun startsWith(string: String, prefix: String, ignoreCase: Boolean): Boolean = string.startsWith(prefix, ignoreCase)
}

object a_2 {
    @JvmField val a: Charset = Charsets.UTF_8
}
