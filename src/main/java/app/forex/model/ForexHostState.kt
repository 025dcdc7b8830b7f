package app.forex.model

import app.bank.model.ForexCard

/**
 * What the forex host loads once for all its screens: the card of the visa application.
 */
data class ForexHostState(
    val card: ForexCard
)
