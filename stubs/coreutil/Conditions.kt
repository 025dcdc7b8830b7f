// Join: coreutil.Conditions.checkState is androidx.core.util.Preconditions.checkState (message first).
package coreutil

import androidx.core.util.Preconditions

object Conditions {
    @JvmStatic
    fun checkState(message: String, expression: Boolean) = Preconditions.checkState(expression, message)
}
