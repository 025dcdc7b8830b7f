/*
 * Turns a chosen item into a launched coroutine. kind picks the coroutine class and the type the
 * item is cast to. Every branch hands the coroutine onSelect, the item, state and onDone, and
 * invoke returns as soon as the launch is made. Because each cast sits inside the launch block, an
 * item of the wrong type fails with ClassCastException inside the new coroutine rather than at the
 * call site.
 */
package app.phoneauth2

import app.checkout.models.Country
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus
import app.lazylist.RemoteCallService
import app.form.field.Labeled
import app.quameria.select.LaunchedSequence
import app.session.ScrollToItemCoroutine
import app.session.ScrollToOffsetCoroutine
import app.session.ScrollToPageCoroutine
import app.session.ScrollToTabCoroutine
import app.appointment.model.ApptCentreSlots
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchingHandler(
    private val scope: CoroutineScope,
    private val onSelect: Any,
    private val state: RemoteCallService,
    private val onDone: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                // Only this branch casts onSelect to a country callback here; the other branches
                // pass it on untyped.
                scope.launch { SequenceCoroutine(onSelect as (Country) -> Unit, item as Country, state, onDone).run() }
            }
            1 -> {
                scope.launch { ScrollToPageCoroutine(onSelect, item as Country, state, onDone).run() }
            }
            2 -> {
                scope.launch { ScrollToItemCoroutine(onSelect, item as Gender, state, onDone).run() }
            }
            3 -> {
                scope.launch { ScrollToTabCoroutine(onSelect, item as MaritalStatus, state, onDone).run() }
            }
            4 -> {
                scope.launch { ScrollToOffsetCoroutine(onSelect, item as Labeled, state, onDone).run() }
            }
            else -> {
                // Any kind other than 0 through 4, including negatives, ends up here with an
                // ApptCentreSlots item.
                scope.launch { LaunchedSequence(onSelect, item as ApptCentreSlots, state, onDone).run() }
            }
        }
    }
}
