package pdfviewer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.rajat.pdfviewer.compose.PdfRendererViewCompose
import e0.compose
import java.io.File

/** Every page of a local PDF file, scrolled through in the library's page list. */
@Composable
fun PdfFileView(modifier: Modifier = Modifier, file: File) {
    PdfRendererViewCompose(modifier = modifier, file = file)
}

/** The first page of a local PDF file as a still picture; a file without pages shows nothing. */
@Composable
fun PdfFileThumbnail(modifier: Modifier = Modifier, file: File) {
    val page = remember(file) { renderFirstPage(file) } ?: return
    Image(page.asImageBitmap(), contentDescription = null, modifier = modifier, contentScale = ContentScale.Fit)
}

private fun renderFirstPage(file: File): Bitmap? =
    PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
        if (renderer.pageCount == 0) return null
        renderer.openPage(0).use { page ->
            Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                it.eraseColor(android.graphics.Color.WHITE)
                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
    }

/** PdfFileView with the caller's composer and flags, as the decompiled lambdas call it. */
@JvmName("pdfFileViewCall")
fun PdfFileView(modifier: Modifier?, file: File, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { PdfFileView(modifier ?: Modifier, file) }

/** PdfFileThumbnail with the caller's composer and flags. */
@JvmName("pdfFileThumbnailCall")
fun PdfFileThumbnail(modifier: Modifier?, file: File, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { PdfFileThumbnail(modifier ?: Modifier, file) }
