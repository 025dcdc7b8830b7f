/*
 * Holds a page's bitmap file, aspect ratio and bound boxes; toString prints all three fields in
 * declaration order.
 */
package app.pdf.ui

import java.io.File

data class PdfPage(
    val bitmap: File,
    val aspectRatio: Float,
    val bounds: List<BoundBox>,
) {
    override fun toString(): String {
        val text = ")"
        val prefix = "PdfPage(bitmap="
        val aspect = ", aspectRatio="
        return prefix + bitmap + aspect + aspectRatio + ", bounds=" + bounds + text
    }
}
