/*
 * Returns true for every Modifier element that is not a MarkerElement.
 */
package app.predicate

object NotElementPredicate : (androidx.compose.ui.Modifier.Element) -> Boolean {
    override fun invoke(element: androidx.compose.ui.Modifier.Element): Boolean {
        return element !is MarkerElement
    }
}
