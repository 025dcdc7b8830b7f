/*
 * Snapshot the fragment renders; the defaults lead the fragment to call onLoadFailed.
 */
package app.viewdocument

import android.net.Uri
import java.io.File

data class ViewDocumentState(
    val imageUrl: Uri? = null,
    val pdfFile: File? = null,
    val isLoading: Boolean = false,
)
