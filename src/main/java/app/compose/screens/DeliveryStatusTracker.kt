/*
 * Reports at most one analytics screen for a forex card, chosen from the card's state. A card that
 * is neither delivered nor activated logs the delivery status screen. A delivered or activated
 * card with add-money disabled and more than one detail logs the post-transaction screen. Each
 * path enriches a card_id map through the shared tracker instance and reports it both as a screen
 * view and as an event. A null instance skips both.
 */
package app.compose.screens

import analytics.AnalyticsTracker2
import app.analytics4.Analytics
import app.bank.model.ForexCard
import app.util3.MapUtils

class DeliveryStatusTracker(
    private val transaction: ForexCard,
) {

    suspend fun track() {
        if (transaction.status != "delivered" && transaction.status != "activated") {
            val cardId = transaction.id
            val params = MapUtils.createSingleEntryMap("card_id", cardId)
            val tracker = AnalyticsTracker2.instance
            if (tracker != null) {
                val enriched = tracker.buildParams(params)
                Analytics.trackScreen("ForexDeliveryStatusScreen", enriched as Map<String, Any?>)
                tracker.logEvent("ForexDeliveryStatusScreen", enriched)
            }
        } else if (transaction.isAddMoneyEnabled.not()) {
            val detailCount = transaction.details.size
            // A card with zero or one detail logs nothing.
            if (detailCount > 1) {
                val postTxnCardId = transaction.id
                val postTxnParams = MapUtils.createSingleEntryMap("card_id", postTxnCardId)
                val postTxnTracker = AnalyticsTracker2.instance
                if (postTxnTracker != null) {
                    val postTxnEnriched = postTxnTracker.buildParams(postTxnParams)
                    Analytics.trackScreen("ForexDeliveryPostTxnScreen", postTxnEnriched as Map<String, Any?>)
                    postTxnTracker.logEvent("ForexDeliveryPostTxnScreen", postTxnEnriched)
                }
            }
        }
    }
}
