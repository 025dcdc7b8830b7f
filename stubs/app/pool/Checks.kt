// Join: app.pool.Checks.checkState is androidx.core.util.Preconditions.checkState (message first)
package app.pool

import androidx.core.util.Preconditions

object Checks {
    @JvmStatic fun checkState(message: String, expression: Boolean) = Preconditions.checkState(expression, message)
}
