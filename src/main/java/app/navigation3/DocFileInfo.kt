/*
 * Plain holder pairing a source file with its first page and total page count.
 */
package app.navigation3

import java.io.File

data class DocFileInfo(
    val originalFile: File,
    val firstPage: File,
    val totalPages: Int
)
