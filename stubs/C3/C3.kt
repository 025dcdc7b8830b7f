// Join: C3.r_2 is androidx.work.Logger (g = get, e = debug)
package C3

import androidx.work.Logger

object r_2 {
    @JvmStatic fun g(): Logger = Logger.get()
}

fun Logger.e(tag: String, message: String) = debug(tag, message)
