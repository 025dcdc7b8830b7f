/*
 * Runs the selection action on the item, then waiter.c(), then onDone, strictly in that order.
 */
package app.quameria.select

import app.appointment.model.ApptCentreSlots
import app.lazylist.B2_2
import app.lazylist.c

suspend fun LaunchedSequence(
    action: (ApptCentreSlots) -> Unit,
    item: ApptCentreSlots,
    waiter: B2_2,
    onDone: () -> Unit
) {
    action.invoke(item)
    waiter.c()
    onDone()
}
