// Join: K0.p_2 is androidx.compose.runtime.saveable.SaverScope, K0.n_2 its Saver (g = save)
package K0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

typealias p_2 = SaverScope
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias n_2<Original, Saveable> = Saver<Original, Any>

/** Saver.save(value) in [scope]. */
fun <T> Saver<T, Any>.g(scope: SaverScope, value: T): Any? = with(this) { scope.save(value) }
