/*
 * Turns one untyped argument into a navigation step or a check, with the stored kind choosing
 * which. Kinds 0 to 4 cast the argument to the type that kind needs, navigate through H_2's
 * helpers and return Unit. Kind 1 first reports an analytics event. Kind 5 and every other kind
 * return a Boolean instead. Each cast uses as, so an argument of the wrong type throws
 * ClassCastException before any navigation happens.
 */
package app.navigation.routes

import app.tree.*
import analytics.AnalyticsTracker2
import app.tree.A_2
import app.tree.H_2
import app.bank.model.ForexCard
import app.chatsdk.RefererInfo
import app.kyc.ui.VideoKycScreen
import app.forex.loadcard.LoadForexCardScreen
import app.auth.otp.AppCharsets
import requirements.RouteEncoding
import app.analytics4.Analytics
import app.traveler.TravelerRoutes
import app.util3.MapUtils
import java.net.URLEncoder

class NavigationActionHandler(
  private val navController: H_2,
  private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? {
    return when (kind) {
      0 -> {
        // The referrer's name and its country's name become two path segments of the route.
        val info = arg as RefererInfo
        val name = info.name
        val country = info.country
        // Both values are URL-encoded so that characters such as a slash or a space cannot split
        // the route apart; a name like A/B becomes A%2FB.
        H_2.t(
          navController,
          "claim_free_visa_route/${URLEncoder.encode(name, AppCharsets.URL_ENCODING)}/${URLEncoder.encode(
            country.countryName,
            AppCharsets.URL_ENCODING
          )}",
          null,
          4
        )
        Unit
      }
      1 -> {
        val card = arg as ForexCard
        // The event carries only the card id, under the key card_id.
        val props = MapUtils.singleEntryMap("card_id", card.id)
        val tracker = AnalyticsTracker2.instance
        // With no tracker instance the event is skipped, but the load screen still opens below.
        if (tracker != null) {
          // The same enriched map goes to both Analytics and the tracker, so the two records carry
          // the same properties.
          val enriched = tracker.enrich(props)
          Analytics.logEvent("forex_add_money_clicked", enriched)
          tracker.track("forex_add_money_clicked", enriched)
        }
        val cid = card.id
        val cc = card.supportedCurrencies
        H_2.s(
          navController,
          LoadForexCardScreen(cid, cc, card.payScreenLabelTitle,
            card.payScreenLabelDesc, card.disableBanner),
          null,
          6
        )
        Unit
      }
      2 -> {
        val cardId = arg as String
        H_2.s(navController, VideoKycScreen(cardId), null, 6)
        Unit
      }
      3 -> {
        val dest = arg as String
        // This uses RouteEncoding.CHARSET, while kind 0 encodes with AppCharsets.URL_ENCODING.
        val encoded = java.net.URLEncoder.encode(dest, RouteEncoding.CHARSET)
        H_2.t(navController, "traveler_requirement_route/$encoded", null, 4)
        Unit
      }
      4 -> {
        @Suppress("UNUSED_VARIABLE") val dest = arg as String
        H_2.w(navController, TravelerRoutes.requirementsRoute.route, false)
        Unit
      }
      // True when the controller's map has no entry for the destination's id
      5 -> {
        // Unlike kinds 0 to 4, this returns a Boolean to the caller.
        val entry = arg as A_2
        navController.m.containsKey(entry.h).not()
      }
      else -> {
        // Any kind other than 0 to 5 behaves exactly like kind 5.
        val entry = arg as A_2
        navController.m.containsKey(entry.h).not()
      }
    }
  }
}
