/*
 * A callback that does nothing; its two shared instances differ only in a kind that invoke
 * ignores.
 */
package app.navigation.routes

class UnitNavigationAction(
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    // Both kinds do nothing.
  }

  companion object {
    val first = UnitNavigationAction(0)
    val second = UnitNavigationAction(1)
  }
}
