/*
 * Raises the form's count by one with no upper bound, then calls onChanged, which sees the new
 * value.
 */
package app.visa.ui

import app.core.FormState
import app.core.count

internal class CounterIncrementAction(
    private val onChanged: () -> Unit,
    private val counter: FormState,
) : Function0<Unit> {
    override operator fun invoke() {
        counter.count += 1
        onChanged()
    }
}
