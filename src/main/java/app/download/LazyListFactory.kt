/*
 * Zero-argument factory: mode 1 builds a LazyListState, mode 0 the float ratio first/second (1 and
 * 4 give 0.25), any other mode a w_2.
 */
package app.download

import androidx.compose.foundation.lazy.LazyListState
import app.adapter.w_2

internal class LazyListFactory(
    private val first: Int,
    private val second: Int,
    private val mode: Int
): () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            1 -> LazyListState(first, second)
            0 -> first.toFloat()/second.toFloat()
            else -> w_2(first, second)
        }
    }
}
