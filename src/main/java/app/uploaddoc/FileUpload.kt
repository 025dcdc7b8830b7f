/*
 * One picked file, with its storage path and its uploading and failed flags.
 */
package app.uploaddoc

import android.net.Uri

data class FileUpload(
    val id: String,
    val uri: Uri?,
    val name: String,
    val storagePath: String,
    val uploading: Boolean,
    val failed: Boolean,
) {
    /**
     * The text after the last dot decides the type: "scan.pdf" gives pdf, "photo.JPG" gives image,
     * and a name ending in a dot throws on the null check.
     */
    fun mediaType() = name.substringAfterLast('.').takeIf { it.isNotBlank() }!!.let { if (it == "pdf") "pdf" else "image" }
}
