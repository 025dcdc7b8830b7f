/*
 * List row for one document, pairing its config with whether it is done.
 */
package app.navigation3

import app.appointment.model.DocumentConfig
import app.base.DocListItem

data class DocItem(
    val documentConfig: DocumentConfig, val isDone: Boolean
) : DocListItem()
