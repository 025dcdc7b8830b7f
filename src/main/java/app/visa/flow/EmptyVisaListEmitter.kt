/*
 * Emits one ReqStatus built from two empty lists, which combineVisaFlow sends for kind 0 when it
 * has no id.
 */
package app.visa.flow

import app.chatsdk.ReqStatus
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ReqStatus>.emitEmptyVisaList() = emit(
    ReqStatus(emptyList(), emptyList()))
