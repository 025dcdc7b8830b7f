/*
 * Immutable forex card state with display settings, supported currencies, optional address and
 * available card operations.
 */
package app.bank.model

import app.bank.model.CardOperation as FetchCountriesAction

data class ForexCard(
    val id: String,
    val last4Digit: String?,
    val status: String,
    val theme: String,
    val showCompetitionRates: Boolean,
    val supportedCurrencies: List<String>,
    val homeTitle: String,
    val grayOutCard: Boolean,
    val details: List<String>,
    val cardOperations: List<FetchCountriesAction>,
    val allCardThemeIds: List<String>,
    val payScreenLabelTitle: String,
    val payScreenLabelDesc: String,
    val disableBanner: Boolean,
    val currentAddress: Address?
){
    /**
     * Uses only the first operation whose type is "add_money", so [add_money disabled, add_money
     * enabled] gives false; with no such operation it is false.
     */
    val isAddMoneyEnabled
        get() = cardOperations.firstOrNull { it.type == "add_money" }?.enabled ?: false
}
