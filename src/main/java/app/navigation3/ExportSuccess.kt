/*
 * Export result for the success case, naming the output file and holding the PDF file.
 */
package app.navigation3

import java.io.File

data class Success(val fileName: String, val pdfFile: File) : ExportResult()
