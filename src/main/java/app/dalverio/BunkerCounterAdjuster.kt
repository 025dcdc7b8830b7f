/*
 * Sets or steps a Compose integer counter when invoked. The kind fixed at construction chooses
 * how: kinds 0 to 3 assign 1, 3, 4 and 5, and kind 4 adds one.
 */
package app.dalverio

import androidx.compose.runtime.MutableIntState

internal class BunkerCounterAdjuster(
    private val kind: Int,
    private val counter: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                counter.intValue = 1
            }

            1 -> {
                counter.intValue = 3
            }

            2 -> {
                counter.intValue = 4
            }
            3 -> {
                counter.intValue = 5
            }

            4 -> {
                counter.intValue = counter.intValue + 1
            }

            5 -> {
                // The decrement stops at 1, so a value of 1 or less is left unchanged.
                if (counter.intValue > 1) {
                    counter.intValue = counter.intValue - 1
                }
            }

            else -> {
                // This toggles the counter: 1 becomes 0, and any other value, such as 4, becomes
                // 1.
                counter.intValue = if (counter.intValue == 1) 0 else 1
            }
        }
    }
}
