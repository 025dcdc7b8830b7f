/*
 * Pairs a local document file with the FileType it was classified as.
 */
package app.viewdoc

import java.io.File

data class FileInfo(val file: File, val fileType: FileType)
