/*
 * Emits one null, which combineVisaFlow sends for any non-zero kind when it has no id.
 */
package app.visa.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitNullSecondaryVisa(): Unit = emit(null)
