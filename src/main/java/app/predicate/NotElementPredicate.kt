package app.predicate

/**
 * True for every element except MarkerElement instances; suited to all().
 */
object NotElementPredicate : (Modifier2.Element) -> Boolean {
    override fun invoke(element: Modifier2.Element): Boolean {
        return element !is MarkerElement
    }
}
