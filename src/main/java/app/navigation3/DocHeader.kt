/*
 * List row that heads one category, with total and done counts and the item rows under it.
 */
package app.navigation3

import app.appointment.model.Category
import app.base.DocListItem

data class DocHeader(
    val category: Category,
    val totalCount: Int,
    val doneCount: Int,
    val items: List<DocItem>
) : DocListItem()
