/*
 * Serializable screen arguments: card id, currency codes, pay label texts and a banner switch.
 */
package app.forex.loadcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the encoded type name, independent of this class's package.
 */
@Serializable
@SerialName("com.calvitra.android.forex.ui.loadForex.LoadForexCardScreen")
data class LoadForexCardScreen(
    val cardId: String,
    val currencies: List<String>,
    val payLabelTitle: String,
    val payLabelDesc: String,
    val disableBanner: Boolean,
)
