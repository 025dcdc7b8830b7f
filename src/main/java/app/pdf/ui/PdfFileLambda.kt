/*
 * A two-argument composable lambda that draws a captured PDF file either as a full view or as a
 * thumbnail, chosen by kind. Both calls get the captured changed mask with its lowest bit set
 * through updateChangedFlags, and they receive defaults unchanged.
 */
package app.pdf.ui

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.predicate.Modifier2
import java.io.File
import kotlin.jvm.internal.Lambda
import pdfviewer.PdfFileThumbnail
import pdfviewer.PdfFileView

internal class PdfFileLambda(
    private val modifier: Modifier2,
    private val file: File,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 0 shows the full view, and every other value shows the thumbnail.
        when (kind) {
            0 -> {
                PdfFileView(
                    modifier,
                    file,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
            else -> {
                PdfFileThumbnail(
                    modifier,
                    file,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
        }
    }
}
