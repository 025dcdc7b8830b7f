// Stand-in: layoututil is compose ui-text's internal LayoutHelper pieces: a bidi run of a line and Layout.getLineForOffset(offset, upstream).
package layoututil

import android.text.Layout

class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)

object LayoutHelpers {
    /** The line of [offset]; at a line break, upstream picks the line that ends there, downstream the one that starts there. */
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) {
            return 0
        }
        if (offset >= layout.text.length) {
            return layout.lineCount - 1
        }
        val line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (lineStart != offset && lineEnd != offset) {
            return line
        }
        return if (lineStart == offset) {
            if (upstream) line - 1 else line
        } else {
            if (upstream) line else line + 1
        }
    }
}
