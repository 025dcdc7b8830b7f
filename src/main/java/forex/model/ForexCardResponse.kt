package forex.model

import kotlinx.serialization.Serializable

/**
 * Only last4Digit and currentAddress may be omitted, defaulting to null; all other keys are
 * required. The keys are the snake_case names of [ForexCardResponseSerializer].
 */
@Serializable(with = ForexCardResponseSerializer::class)
data class ForexCardResponse(
    val id: String,
    val last4Digit: String? = null,
    val status: String,
    val theme: String,
    val showCompetitionRates: Boolean,
    val supportedCurrencies: List<String>,
    val homeTitle: String,
    val grayOutCard: Boolean,
    val showTimeInDetails: Boolean,
    val details: List<ActivationStep>,
    val cardOperations: List<CardOperation>,
    val allCardThemeIds: List<String>,
    val currentAddress: AddressResponse? = null
)
