/*
 * Folding step that joins element names with commas: from an empty string, elements A and B give
 * "A" and then "A, B".
 */
package app.predicate

object NameJoiner : (String, androidx.compose.ui.Modifier.Element) -> String {
    override fun invoke(acc: String, element: androidx.compose.ui.Modifier.Element): String {
        return if (acc.length == 0) element.toString() else acc + ", " + element
    }
}
