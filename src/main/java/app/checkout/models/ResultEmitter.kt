/*
 * Emits a single Unit into the wrapped FlowCollector each time it is invoked.
 */
package app.checkout.models

import Ik.FlowCollector

class ResultEmitter(
    private val value: FlowCollector<Unit>
) {
    suspend operator fun invoke() {
        value.emit(Unit)
    }
}
