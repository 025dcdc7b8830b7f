package app.predicate

/**
 * Joins element strings with ", "; an empty accumulator gets no leading separator.
 */
object NameJoiner : (String, Modifier2.Element) -> String {
    override fun invoke(acc: String, element: Modifier2.Element): String {
        return if (acc.length == 0) element.toString() else acc + ", " + element
    }
}
