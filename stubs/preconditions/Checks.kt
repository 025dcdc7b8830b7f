// Join: preconditions.Checks is androidx.core.util.Preconditions, message first
package preconditions

import androidx.core.util.Preconditions

object Checks {
    fun checkArgument(message: String, expression: Boolean) {
        Preconditions.checkArgument(expression, message)
    }

    fun checkState(message: String, expression: Boolean) {
        Preconditions.checkState(expression, message)
    }

    fun checkCondition(expression: Boolean) {
        Preconditions.checkArgument(expression)
    }
}
