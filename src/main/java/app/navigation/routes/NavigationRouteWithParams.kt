/*
 * Runs a three-argument navigation step chosen by the stored kind and always returns Unit. Kind 0
 * opens the OTP route, with the country code and phone as path segments and the session id as a
 * query parameter. Every other kind treats its arguments as a traveler id, a DocumentConfig and a
 * DocumentInfo. It converts both models with d_2.d.d and their serializers, then opens
 * ViewDocScreen with the results. The companion's composable helper is separate from invoke: it
 * registers a destination on a NavGraphBuilder and holds no state.
 */
package app.navigation.routes

import app.runtime.asComposable

import app.tree.*
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.tree.H_2
import dl.d_2
import dl.d
import app.auth.otp.AppCharsets
import app.viewdoc.ViewDocScreen
import java.net.URLEncoder
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

class NavigationRouteWithParams(
  private val navController: H_2,
  private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (kind) {
      0 -> {
        val sessionId = p1 as String
        val countryCode = p2 as String
        val phone = p3 as String
        // All three values are URL-encoded, so a country code such as +91 becomes %2B91, and a
        // session id containing & or = cannot break the query string.
        H_2.t(
          navController,
          "auth_otp_route/${URLEncoder.encode(countryCode, AppCharsets.URL_ENCODING)}/${URLEncoder.encode(phone,
            AppCharsets.URL_ENCODING)}?session_id=${URLEncoder.encode(sessionId, AppCharsets.URL_ENCODING)}",
          null,
          4
        )
      }
      else -> {
        val travelerId = p1 as String
        val documentConfig = p2 as DocumentConfig
        val selectedDocument = p3 as DocumentInfo
        // Each model is converted with its own serializer, and ViewDocScreen receives the
        // converted values rather than the objects.
        val configJson = d_2.d.d(DocumentConfig.serializer(), documentConfig)
        val docJson = d_2.d.d(DocumentInfo.serializer(), selectedDocument)
        H_2.s(navController, ViewDocScreen(travelerId, configJson, docJson), null, 6)
      }
    }
    return Unit
  }

  /**
   * This uses no instance state, so it can be called without a handler.
   */
  companion object {
    /**
     * Adds a composable destination (navigation-compose's composable with its defaults folded in
     * mask): a null argument list means none, null transitions fall back to the NavHost's.
     */
    @Suppress("UNCHECKED_CAST")
    fun composable(
      builder: NavGraphBuilder,
      route: String,
      arguments: List<NamedNavArgument>?,
      enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
      exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
      popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
      popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
      content: Any,
      mask: Int,
    ) {
      // The third argument is the deep-link list, passed empty. The content goes through
      // asComposable to become the destination's content.
      builder.composable(
        route,
        arguments ?: emptyList(),
        emptyList(),
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        asComposable(content)
      )
    }
  }
}
