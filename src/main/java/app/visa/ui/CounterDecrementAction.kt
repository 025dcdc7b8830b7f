/*
 * Lowers the form's count by one, but only while it is above 1, so it never goes below 1.
 */
package app.visa.ui

import app.core.FormState
import app.core.count

internal class CounterDecrementAction(
    private val counter: FormState,
) : Function0<Unit> {
    override operator fun invoke() {
        if (counter.count > 1) {
            counter.count -= 1
        }
    }
}
