/*
 * Copies the bank selection route arguments into fixed fields and holds seven mutable state flows
 * that other code writes to. It combines those flows into one list, which a BankFlowCollector
 * turns into uiState. Construction then starts BankSelectionCoroutine on the IO dispatcher,
 * passing it this view model.
 */
package com.calvitra.android.forex.ui.selectBank

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banks.BankFlowCollector
import app.banks.BankSelectionCoroutine
import app.banks.SelectBankScreenArgs
import app.banks.startState
import repositories.ForexRepository as MultiHolder
import app.navigation.toRoute
import app.bank.model.ForexBank
import app.bank.model.SupportedForexBanks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SelectBankViewModel(
    val bankRepository: MultiHolder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val accountNumber: String
    /**
     * Takes the route's amount value.
     */
    val bankId: Int // amountOnCard
    /**
     * Takes the route's selectedCurrency value.
     */
    val ifscCode: String // cardCurrency
    val amount: Float? // Optional display amount
    val currency: String? // Optional display currency

    init {
        val savedState = savedStateHandle.toRoute<SelectBankScreenArgs>()
        accountNumber = savedState.cardId
        bankId = savedState.amount
        ifscCode = savedState.selectedCurrency
        amount = savedState.displayAmount
        currency = savedState.displayCurrency
    }

    // State sources
    val isLoadingState = MutableStateFlow(false)
    val isErrorState = MutableStateFlow(false)
    val bankNameState = MutableStateFlow<SupportedForexBanks?>(null)
    val branchState = MutableStateFlow<ForexBank?>(null)
    val searchQueryState = MutableStateFlow("")
    val selectedBankState = MutableStateFlow<List<ForexBank>?>(null)
    val isSavedState = MutableStateFlow(false)


    val retryEvents: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * The list keeps the order of the flows given here, and any single change re-emits the whole
     * list. The flow builder makes a new BankFlowCollector each time collection starts.
     * WhileSubscribed stops that collection five seconds after the last subscriber leaves.
     */
    val uiState = flow<Any?> { BankFlowCollector(combine(
        isLoadingState,
        isErrorState,
        bankNameState,
        branchState,
        searchQueryState,
        selectedBankState,
        isSavedState,
    ) { values -> values.toList() }).run(this) }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = startState
    )

    /**
     * Initializers and init blocks run in declaration order, so this block runs after every state
     * flow above exists, and the launched coroutine sees them all set.
     */
    init {

        viewModelScope.launch(Dispatchers.IO) {
            BankSelectionCoroutine(this@SelectBankViewModel).run()
        }
    }


}
