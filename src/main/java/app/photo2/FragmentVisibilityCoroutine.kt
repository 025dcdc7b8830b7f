/*
 * Turns immersive mode on for the fragment whenever the navigation entry's route is the photo
 * route, and off for any other route.
 */
package app.photo2

import androidx.fragment.app.K_2
import app.checkout.models.UiUtils as VisibilityHelper
import app.tree.NavEntry

class FragmentVisibilityCoroutine(val fragment: K_2) {
  suspend operator fun invoke(navEntry: NavEntry) {
    VisibilityHelper.setImmersiveMode(fragment, navEntry.destination.route == PhotoNavigation.photoRoute.route)
  }
}
