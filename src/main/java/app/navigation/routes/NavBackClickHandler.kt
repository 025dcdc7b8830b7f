/*
 * Handles a back click as a no-argument callback, with the stored kind choosing the path. Kinds 5
 * through 10 pass the same controller and callback to onBackWhenStackEmpty. Every other kind calls
 * u() and runs onBack only when that returns false.
 */
package app.navigation.routes

import app.tree.*
import app.tree.H_2
import forex.onBackWhenStackEmpty

class NavBackClickHandler(
  private val navController: H_2,
  private val onBack: () -> Unit,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    // Kinds 0 to 4 and the else branch run identical code.
    when (kind) {
      // Pop the back stack; fall back to onBack when nothing was popped
      0 -> {
        if (!navController.u()) {
          onBack()
        }
      }
      1 -> {
        if (!navController.u()) {
          onBack()
        }
      }
      2 -> {
        if (!navController.u()) {
          onBack()
        }
      }
      3 -> {
        if (!navController.u()) {
          onBack()
        }
      }
      4 -> {
        if (!navController.u()) {
          onBack()
        }
      }
      // Forex host screens
      in 5..10 -> onBackWhenStackEmpty(navController, onBack)
      else -> {
        if (!navController.u()) {
          onBack()
        }
      }
    }
  }
}
