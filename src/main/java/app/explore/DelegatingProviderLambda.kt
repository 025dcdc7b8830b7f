/*
 * Adapts a nullable no-argument function, with the index choosing whether its result is cast,
 * discarded, replaced by true or clamped.
 */
package app.explore

import androidx.lifecycle.ViewModelStoreOwner

// Calls [delegate]; [index] selects how its result is returned.
class DelegatingProviderLambda(
    private val index: Int,
    private val delegate: (() -> Any?)?,
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0, 13, 14, 16, 21, 28 -> delegate!!() as ViewModelStoreOwner

        1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 15, 17, 18, 19, 20, 25, 26, 27 -> {
            delegate!!()
            Unit
        }

        // Only indices 5 and 22 accept a null delegate; every other branch throws on null through
        // the non-null assertion.
        5, 22 -> {
            delegate?.invoke()
            Unit
        }

        23 -> {
            delegate!!()
            true
        }

        // For example, a result of 1.5 becomes 1.0 and a result of -0.2 becomes 0.0.
        24 -> {
            val raw = delegate!!() as Number
            raw.toFloat().coerceIn(0f, 1f)
        }
        else -> delegate!!() as ViewModelStoreOwner
    }
}
