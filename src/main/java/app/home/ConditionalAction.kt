/*
 * Runs a stored action when invoked, gated by a fixed condition that must be false for variant 1
 * and true for every other variant.
 */
package app.home

class ConditionalAction(
    private val condition: Boolean,
    private val action: (() -> Any?)?,
    private val variant: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (variant) {
            0, 2, 3, 4 -> if (condition) {
                // A null action throws here; only the else branch tolerates null.
                action!!()
            }

            // Runs only while the condition is false.
            1 -> if (!condition) {
                action!!()
            }

            else -> if (condition) {
                action?.invoke()
            }
        }
    }
}
