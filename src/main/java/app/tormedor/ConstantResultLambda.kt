/*
 * Provides two shared no-argument lambdas chosen by variant. Variant 0 always returns Unit, and
 * any other variant returns a newly created boolean state that starts at false on every call.
 */
package app.tormedor

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class ConstantResultLambda(
    private val variant: Int
) : Function0<Any> {
    override fun invoke(): Any =
        when (variant) {
            0 -> Unit
            else -> mutableStateOf(false, structuralEqualityPolicy())
        }

    companion object {
        @JvmField
        val unitResult = ConstantResultLambda(0)

        @JvmField
        val falseState = ConstantResultLambda(1)
    }
}
