// Join: in.b_2.a is Timber's Forest (g = e(throwable, message), b = d(message))
package `in`

import timber.log.Timber

object b_2 {
    @JvmField val a: Timber.Forest = Timber.Forest
}

fun Timber.Forest.g(t: Throwable, message: String) = e(t, message)

fun Timber.Forest.b(message: String) = d(message)
