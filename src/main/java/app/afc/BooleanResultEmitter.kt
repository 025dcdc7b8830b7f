/*
 * Emits true if cancelling the application's pickup shipment succeeds, otherwise false.
 */
package app.afc

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitCancelResult(
    repository: AfcShippingRepository,
    applicationId: String,
) = emit(repository.cancelPickupShipment(applicationId).isSuccess)
