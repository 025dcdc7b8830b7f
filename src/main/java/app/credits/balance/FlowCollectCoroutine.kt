package app.credits.balance

import app.chatsdk.MappedCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards every value of this flow to the collector through a MappedCollector.
private suspend fun Flow<Any?>.collectMapped(collector: FlowCollector<Any?>) {
    // collect suspends until this flow completes, handing each value to the MappedCollector in
    // order.
    collect(MappedCollector(collector, 12))
}
