/*
 * Runs one parameterless navigation step chosen by the stored kind. Most kinds navigate to a fixed
 * route string, a route object or a screen object, or call u(). Several kinds share one action,
 * such as kinds 7 to 9 and the photo-preview kinds. Kind 5 looks up the forex home destination
 * before calling v() and throws IllegalArgumentException if it is absent. Kind 13 is the only kind
 * that returns a value, an I_2 built from the controller's a and v; every other kind returns Unit.
 */
package app.navigation.routes

import app.tree.*
import address.ConfirmLocationScreenRoute
import addressform.AddressScreen
import app.tree.H_2
import app.tree.I_2
import app.navigation.CoTravelerRoutes
import f3.a_2
import gallery.GalleryRoutes
import phonehome.PhoneHomeScreen
import app.selfie.PhotoPreviewNavigation.navigateToPhotoPreview
import app.traveler.TravelerRoutes
import app.ui.ForexHomeScreen

class NavigationRouteAction(
  private val navController: H_2,
  private val kind: Int,
) : () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 -> H_2.t(navController, "auth_phone_route", null, 6)
      1 -> navController.r("request_phone_route", null)
      2 -> navController.r("update_email_route", null)
      3 -> navController.r("afc_res_select_location", null)
      4 -> navController.r("afc_res_confirm_address", null)
      // Pops back to the forex home destination; fails when the graph lacks it
      5 -> {
        // The id is derived from ForexHomeScreen's serializer. The same id is checked first and
        // then passed to v().
        val id = a_2.c(ForexHomeScreen.serializer())
        // The graph is searched first, so a missing destination fails here with a message naming
        // the screen class and the graph from k().
        if (H_2.f(id, navController.k(), true) == null) {
          throw IllegalArgumentException(
            "Destination with route ${ForexHomeScreen::class.simpleName} cannot be found in navigation graph ${navController.k()}"
          )
        }
        navController.v(id, false)
      }
      6 -> H_2.w(navController, CoTravelerRoutes.addCoTravelerRoute.route, false)
      7 -> H_2.w(navController, TravelerRoutes.requirementsRoute.route, false)
      8 -> H_2.w(navController, TravelerRoutes.requirementsRoute.route, false)
      9 -> H_2.w(navController, TravelerRoutes.requirementsRoute.route, false)
      10 -> navController.u()
      11 -> navController.u()
      12 -> navController.r("track_referral_screen", null)
      // This returns early and skips the Unit return below.
      13 -> return I_2(navController.a, navController.v)
      14 -> H_2.s(navController, PhoneHomeScreen, null, 6)
      15 -> navController.u()
      16 -> navController.navigateToPhotoPreview()
      17 -> navController.u()
      18 -> navController.navigateToPhotoPreview()
      19 -> navController.navigateToPhotoPreview()
      20 -> H_2.w(navController, GalleryRoutes.gallery.route, false)
      21 -> H_2.w(navController, GalleryRoutes.gallery.route, false)
      22 -> H_2.s(navController, ConfirmLocationScreenRoute, null, 6)
      23 -> H_2.s(navController, AddressScreen, null, 6)
      24 -> navController.r("confirmPickupLocation", null)
      // The else branch opens this same route, so any kind outside 0 to 26 acts like kind 25.
      25 -> navController.r("no_jurisdiction_screen", null)
      26 -> navController.r("select_pickup_date", null)
      else -> navController.r("no_jurisdiction_screen", null)
    }
    return Unit
  }
}
