/*
 * ViewDocResult case holding the category label, document info and the prepared file.
 */
package app.viewdoc

import app.appointment.model.DocumentInfo

data class Success(
    val categoryLabel: String,
    val document: DocumentInfo,
    val fileInfo: FileInfo
) : ViewDocResult()
