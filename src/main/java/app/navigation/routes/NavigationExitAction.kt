package app.navigation.routes

import app.tree.H_2

/**
 * Leaves a sign-in step for the next route with what the step produced. Kind 0, the only one,
 * leaves the phone step for the OTP route with the session id, country code and number it opened.
 */
class NavigationExitAction(
  private val navController: H_2,
  private val kind: Int,
) : (Any, Any, Any) -> Any {
  override fun invoke(p1: Any, p2: Any, p3: Any): Any {
    NavigationRouteWithParams(navController, kind).invoke(p1, p2, p3)
    return Unit
  }
}
