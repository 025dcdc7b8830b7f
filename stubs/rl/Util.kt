// Join: rl.b_2 is okhttp3.internal.Util (i = format, q = isSensitiveHeader)
package rl

object b_2 {
    @JvmStatic fun i(format: String, vararg args: Any): String = okhttp3.internal.format(format, *args)
    @JvmStatic fun q(name: String): Boolean = okhttp3.internal.isSensitiveHeader(name)
}
