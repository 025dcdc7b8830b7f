/*
 * Handles two-argument card and account actions, with the stored kind choosing the action; the
 * result is always Unit. Kind 0 builds an email-password route from an email and a type name. The
 * other kinds all open CompareQuameVikScreen for a card id and a currency's code. Kinds 1 and 2
 * first report the same comparison event and differ only in the action_source they record, while
 * any other kind opens the screen without reporting.
 */
package app.navigation.routes

import app.tree.*
import Zi.B_2
import analytics.AnalyticsTracker2
import app.tree.H_2
import app.quamevik.CompareQuameVikScreen
import app.checkout.models.Currency2
import app.auth.otp.AppCharsets
import password.EmailPasswordType
import app.analytics4.Analytics
import java.net.URLEncoder

class NavigationCardAction(
  private val navController: H_2,
  private val kind: Int,
) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        val email = p1 as String
        val type = p2 as EmailPasswordType
        // The email and the type name are URL-encoded into separate path segments, so an @ becomes
        // %40 and cannot clash with route syntax.
        H_2.t(
          navController,
          "email_password_route/${URLEncoder.encode(email, AppCharsets.URL_ENCODING)}/${URLEncoder.encode(type.name,
            AppCharsets.URL_ENCODING)}",
          null,
          4
        )
      }
      1 -> {
        val cardId = p1 as String
        val currency = p2 as Currency2
        // action_source records that the comparison was opened from the add-money screen; kind 2
        // sends ForexMainScreen instead.
        val props = B_2.F0(
          Pair("action_source", "ForexAddMoneyScreen"),
          Pair("card_id", cardId)
        )
        val tracker = AnalyticsTracker2.instance
        // When there is no tracker, no event is sent, but the navigation below still runs.
        if (tracker != null) {
          val enriched = tracker.enrich(props)
          Analytics.logEvent("forex_rate_comparison_viewed", enriched)
          tracker.track("forex_rate_comparison_viewed", enriched)
        }
        H_2.s(navController, CompareQuameVikScreen(cardId, currency.code), null, 6)
      }
      2 -> {
        val cardId = p1 as String
        val currency = p2 as Currency2
        val props = B_2.F0(
          Pair("action_source", "ForexMainScreen"),
          Pair("card_id", cardId)
        )
        val tracker = AnalyticsTracker2.instance
        if (tracker != null) {
          val enriched = tracker.enrich(props)
          Analytics.logEvent("forex_rate_comparison_viewed", enriched)
          tracker.track("forex_rate_comparison_viewed", enriched)
        }
        H_2.s(navController, CompareQuameVikScreen(cardId, currency.code), null, 6)
      }
      else -> {
        // No event is reported on this path.
        val cardId = p1 as String
        val currency = p2 as Currency2
        val screen = CompareQuameVikScreen(cardId, currency.code)
        H_2.s(navController, screen, null, 6)
      }
    }
    return Unit
  }
}
