package repository

import app.input.TaggedHandler
import app.log2.ErrorLogger
import app.network.ApiService
import credits.model.CreditBalanceResponse
import credits.model.TransactionHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The signed-in user's credits: the balance and its deposit and withdrawal history. */
class CreditBalanceRepository(private val api: ApiService, private val session: TaggedHandler) {
    /** The balance and currency as last fetched; null until a fetch succeeds. */
    val balance = MutableStateFlow<CreditBalanceResponse?>(null)

    /** The deposit and withdrawal entries shown under the balance. */
    val history = MutableStateFlow<List<TransactionHistory>>(emptyList())

    /** The deposit and withdrawal entries of the latest balance, each time it changes. */
    fun getDepositWithdrawalEmissions(): Flow<List<TransactionHistory>> = balance.filterNotNull().map { it.history }

    /**
     * Fetches the balance, then hands out the history holder to fill. Nothing is emitted when no
     * user is signed in or the fetch fails.
     */
    fun checkAndRefreshBalance(): Flow<FlowCollector<List<TransactionHistory>>> = flow {
        val uid = session.getCurrentUid() ?: return@flow
        val response = try {
            api.getCredits(uid).body()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            null
        } ?: return@flow
        balance.value = response
        emit(history)
    }
}
