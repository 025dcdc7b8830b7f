/*
 * Emits a single null into the collector and does nothing else.
 */
package app.visa.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitNullVisaStatus(): Unit = emit(null)
