/*
 * Provides shared callback objects chosen by an integer kind: kinds 0 to 4 do nothing and return
 * Unit, while kind 5, like any other value, returns a new mutableStateOf(null) holder on each
 * call.
 */
package app.explore

import androidx.compose.runtime.mutableStateOf

class ScreenComposablesLambda(val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            // The last kind is a factory for an empty state holder rather than a no-op.
            else -> return mutableStateOf<Any?>(null)
        }
    }

    /**
     * Each named instance fixes one kind, so callers reuse it instead of creating a new lambda.
     */
    companion object {
        @JvmField
        val EmptyAction = ScreenComposablesLambda(0)

        @JvmField
        val EmptyFilterAction = ScreenComposablesLambda(1)

        @JvmField
        val EmptyCountryAction = ScreenComposablesLambda(2)

        @JvmField
        val EmptySectionAction = ScreenComposablesLambda(3)

        @JvmField
        val EmptySearchAction = ScreenComposablesLambda(4)

        @JvmField
        val NullStateFactory = ScreenComposablesLambda(5)
    }
}
