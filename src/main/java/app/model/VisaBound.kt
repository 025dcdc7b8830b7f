/*
 * Describes labelled text on a page, with a page index that defaults to 0 and optional bounding
 * boxes.
 */
package app.model

data class VisaBound(
    val description: String? = null,
    val label: String? = null,
    val text: String? = null,
    val pageIndex: Int = 0,
    val boundingBox: List<BoundingBox>? = null,
)
