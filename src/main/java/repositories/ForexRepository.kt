package repositories

import app.bank.model.Address
import app.bank.model.CardOperation
import app.bank.model.Charge
import app.bank.model.ForexBank
import app.bank.model.ForexCard
import app.bank.model.PaymentBreakup
import app.bank.model.PaymentOrder
import app.bank.model.SupportedForexBanks
import app.forex.model.ForexHostState
import app.input.TaggedHandler
import app.network.ApiService
import forex.model.AddressRequestBody
import forex.model.CompetitionRate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The forex card endpoints, turned into the app's card, bank and payment models. Every call gives
 * a failed Result on an HTTP error, an empty body or an exception.
 */
class ForexRepository(
    private val api: ApiService,
    private val auth: TaggedHandler,
) {
    private suspend fun <T, R> call(request: suspend () -> Response<T>, map: (T) -> R): Result<R> = runCatching {
        val response = request()
        val body = response.body()
        if (!response.isSuccessful || body == null) error("HTTP ${response.code()}")
        map(body)
    }

    /** The card issued for the application, with the pay screen labels of the whole list. */
    suspend fun fetchPaymentOrder(applicationId: String): Result<ForexCard> =
        call({ api.getCards(auth.getUserId().orEmpty(), applicationId) }) { cards ->
            val card = cards.cards.first()
            ForexCard(
                id = card.id,
                last4Digit = card.last4Digit,
                status = card.status,
                theme = card.theme,
                showCompetitionRates = card.showCompetitionRates,
                supportedCurrencies = card.supportedCurrencies,
                homeTitle = card.homeTitle,
                grayOutCard = card.grayOutCard,
                details = card.details.map { it.title },
                cardOperations = card.cardOperations.map { CardOperation(it.id, it.isEnabled) },
                allCardThemeIds = card.allCardThemeIds,
                payScreenLabelTitle = cards.payScreenLabelTitle.orEmpty(),
                payScreenLabelDesc = cards.payScreenLabelDesc.orEmpty(),
                disableBanner = cards.disableBanner,
                currentAddress = card.currentAddress?.let {
                    Address(it.address1, it.address2, it.city, it.state, it.pinCode, it.lat, it.lng)
                },
            )
        }

    /** The host's state: the application's card, or null when it could not be loaded. */
    suspend fun loadHostState(applicationId: String): ForexHostState? =
        fetchPaymentOrder(applicationId).getOrNull()?.let { ForexHostState(it) }

    /** Rate, charges and final INR amount for loading [amount] units of [currencyCode]. */
    suspend fun fetchCardTokens(cardId: String, currencyCode: String, amount: Int): Result<PaymentBreakup> =
        call({ api.getCardCharges(cardId, currencyCode, amount) }) {
            PaymentBreakup(
                conversionRate = it.conversionRate,
                charges = it.charges.orEmpty().map { c -> Charge(c.type, c.title, c.value, c.breakup.orEmpty()) },
                disableLoadMoney = it.disableLoadMoney,
                disableLoadMoneyMessage = it.disableLoadMoneyMessage,
                finalAmount = it.finalAmountInHundreds / 100,
                currency = it.currency,
            )
        }

    /**
     * Banks that can pay for a load. Each bank is given the matrix account of its preferred
     * account type; a bank with no such account is left out.
     */
    suspend fun fetchNetworkStatus(): Result<SupportedForexBanks> =
        call({ api.getBanksInformation() }) { info ->
            val banks = info.supportedBanks.mapNotNull { bank ->
                info.matrixAccounts.firstOrNull { it.accountType == bank.preferredAccount }?.let {
                    ForexBank(bank.id, bank.name, bank.preferredAccount, it, bank.isNetbankingSupported)
                }
            }
            SupportedForexBanks(banks, info.matrixAccounts)
        }

    /** Creates the Cashfree order for loading [amount] units of [currencyCode] on the card. */
    suspend fun fetchBank(cardId: String, currencyCode: String, amount: Int): Result<PaymentOrder> {
        val body = JSONObject().put("currency_code", currencyCode).put("currency_amount", amount).toString()
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        return call({ api.createCardPaymentOrder(cardId, body) }) { PaymentOrder(it.orderId, it.sessionId, it.transactionId) }
    }

    /** The link that opens the card's video KYC. */
    suspend fun fetchSerializedResult(cardId: String): Result<String> =
        call({ api.getCardKycLink(cardId) }) { it.kycUrl }

    /** Other providers' rates for [currencyCode], to set against the card's. */
    suspend fun sendRequest(cardId: String, currencyCode: String): Result<List<CompetitionRate>> =
        call({ api.getCompetitionCurrencyRates(cardId, currencyCode) }) { it.competitionRates }

    /** Puts [address] on file as the user's current address, where the application's card is delivered. */
    suspend fun sendRequest(applicationId: String, address: Address): Result<Unit> =
        call({ api.updateCurrentAddress(auth.getUserId().orEmpty(), AddressRequestBody(applicationId, address.address1!!,
            address.address2!!, address.city!!, address.state!!, address.pinCode!!, address.latitude!!, address.longitude!!)) }) { }
}
