package app.photo.compose

import app.compose.runtime.StatePolicies
import androidx.compose.runtime.mutableStateOf

// Class: DefaultProviders
// Super: Função de 0 parâmetros
class DefaultProviders(
    private val kind: Int
) : Function0<Any?> {
    /**
     * Kinds 0 and 1 yield Unit. Kind 2 and every other kind build a new state holding false on
     * each call, so callers never share one state.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> mutableStateOf(false, StatePolicies.standard)
            else -> mutableStateOf(false, StatePolicies.standard)
        }
    }

    /**
     * Kinds 0 to 3 are the only ones used here. falseProvider and falseProviderAlt return equal
     * but separate states.
     */
    companion object {
        /**
         * Default empty action lambda.
         */
        val emptyAction: DefaultProviders = DefaultProviders(0)
        /**
         * Default no-op action.
         */
        val noOpAction: DefaultProviders = DefaultProviders(1)
        /**
         * Default false state provider.
         */
        val falseProvider: DefaultProviders = DefaultProviders(2)
        /**
         * Alternate false state provider.
         */
        val falseProviderAlt: DefaultProviders = DefaultProviders(3)
    }
}
