/*
 * Works like ReferralFlowCollector, except that the ApplicationFlowMapper is built with argument
 * 29.
 */
package app.chatsdk

import app.checkout.ApplicationFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferralFlowObserver<T>(
    private val flow: Flow<T?>,
) {
    suspend fun observeTo(collector: FlowCollector<T?>) {
        flow.collect(ApplicationFlowMapper(collector as FlowCollector<Any?>, 29))
    }
}
