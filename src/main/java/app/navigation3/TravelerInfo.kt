/*
 * A traveler's id, name and category headers, each holding its document items.
 */
package app.navigation3

data class TravelerInfo(
    val travelerId: String,
    val fullName: String,
    val documentGroups: List<DocHeader>,
)
