package com.calvitra.android.forex.ui.loadForex

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.Currency2
import app.checkout.models.CountryLists
import app.bank.model.PaymentBreakup as ForexCardBankResponse
import app.forex.loadcard.ForexCardCollector
import app.forex.loadcard.LoadForexCardDebounceCollector
import app.forex.loadcard.LoadForexCardScreen
import app.forex.loadcard.LoadForexCardUiState
import app.forex.loadcard.LoadForexOrderDebounceCollector
import app.forex.loadcard.LoadForexTimeoutCollector
import repositories.ForexRepository as MultiHolder
import app.navigation.toRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import payment.CheckoutSdk

class LoadForexCardViewModel(
    private val forexRepository: MultiHolder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {


    val screenArgs: LoadForexCardScreen = savedStateHandle.toRoute()

    // Extract data from the screen arguments to use as defaults
    @JvmField internal val orderId: String = screenArgs.cardId
    /**
     * Codes that CountryLists cannot resolve are dropped, so this list can be shorter than the
     * route's currency list.
     */
    private val initialCurrencies: List<Currency2> = screenArgs.currencies.mapNotNull { Currency2 ->
        CountryLists.findCountryByCode(Currency2)
    }
    private val customerId = screenArgs.payLabelTitle
    private val customerEmail = screenArgs.payLabelDesc
    private val isRetry = screenArgs.disableBanner

    // Source 1: Selected bank from card tokens API response
    private val selectedBankState = MutableStateFlow<ForexCardBankResponse?>(null)

    // Source 2: Selected amount
    @JvmField internal val amountState = MutableStateFlow<Int>(0)

    // Source 3: Selected currency, defaulting to the first available one
    private val availableCurrenciesState = MutableStateFlow<List<Currency2>>(initialCurrencies)
    /**
     * first() throws NoSuchElementException when no code resolved, so the ViewModel cannot be
     * constructed with an empty currency list.
     */
    private val defaultCurrency = initialCurrencies.first()
    internal val selectedCurrencyState = MutableStateFlow<Currency2>(defaultCurrency)

    // Source 4: Processing state
    private val isProcessingState = MutableStateFlow<Boolean>(false)

    // Source 5: Loading state
    private val isLoadingState = MutableStateFlow<Boolean>(false)

    /**
     * With no replay or buffer, an emit while nobody is collecting is lost.
     */
    val paymentEvents: MutableSharedFlow<Any> = MutableSharedFlow()

    // Single combined flow
    val uiState: StateFlow<LoadForexCardUiState> = combine(
        selectedBankState,           // Bank selection changes
        selectedCurrencyState,       // Currency changes
        availableCurrenciesState,    // Currency list updates
        amountState,                 // Amount selection changes
        isProcessingState,           // Processing state
        isLoadingState,              // Loading state
        MutableStateFlow<Boolean>(false)
    ) { values ->
        ForexCardCollector(values).collect(this)

    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = LoadForexCardUiState(
            null, Currency2.USD, emptyList(), 0, false, false, false, customerId, customerEmail, isRetry
        )
    )

    internal var activeJob: Job? = null




    /**
     * The three collectors run concurrently on IO and are cancelled together with viewModelScope.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            LoadForexCardDebounceCollector(this@LoadForexCardViewModel, this)
        }
        viewModelScope.launch(Dispatchers.IO) {
            LoadForexOrderDebounceCollector(this@LoadForexCardViewModel, this)
        }
        viewModelScope.launch(Dispatchers.IO) {
            LoadForexTimeoutCollector(this@LoadForexCardViewModel)
        }
    }


    val amount: Int get() = amountState.value
    val currency: Currency2 get() = selectedCurrencyState.value

    /**
     * True once a payment is verified, false when it fails.
     */
    val paymentResults: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /** Readies the card payment for [context]; CashfreePaymentLauncher only takes the instance, so this runs first. */
    fun preparePayment(context: Context) = CheckoutSdk.initialize(context)

    fun onAmountChange(amount: Int) {
        amountState.value = amount
    }

    fun onCurrencySelected(currency: Currency2) {
        selectedCurrencyState.value = currency
    }

    /**
     * Resolves the route's currency codes again; the selection stays as it is.
     */
    fun loadCurrencies() {
        availableCurrenciesState.value = screenArgs.currencies.mapNotNull { CountryLists.findCountryByCode(it) }
    }

    /**
     * Reads the currency and amount current at call time. Processing stays true while the fetch is
     * suspended.
     */
    suspend fun createForexOrder() {
        // Set processing state
        isProcessingState.value = true

        // Call API for card tokens
        val resultToken = forexRepository.fetchCardTokens(
            orderId,
            selectedCurrencyState.value.code,
            amountState.value
        )

        // Update selected bank from response
        val bankResponse = resultToken.getOrNull()

        // A failed fetch stores null, clearing any bank selected earlier.
        selectedBankState.value = bankResponse

        // Clear processing state
        isProcessingState.value = false
    }

}
