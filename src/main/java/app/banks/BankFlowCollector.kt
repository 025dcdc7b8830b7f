package app.banks

import app.bank.model.ForexBank
import app.bank.model.SupportedForexBanks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BankFlowCollector(
    private val flow: Flow<Any?>
) {
    /**
     * Suspends until the flow completes, turning each list of the view model's seven values
     * (loading, error, banks, selected bank, query, filtered banks, order loading) into the
     * screen's state: failed (ScopeType.Primary) on error, loading (ScopeType.Secondary) until
     * the banks are in, else SuccessState.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(collector: FlowCollector<Any?>) {
        flow.collect {
            val values = it as List<*>
            val banks = values[2] as SupportedForexBanks?
            collector.emit(
                when {
                    values[1] == true -> ScopeType.Primary
                    values[0] == true || banks == null -> ScopeType.Secondary
                    else -> SuccessState(banks, values[3] as ForexBank?, values[4] as String, values[5] as List<ForexBank>?, values[6] as Boolean)
                }
            )
        }
    }
}
