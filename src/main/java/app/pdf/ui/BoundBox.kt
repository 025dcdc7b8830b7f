package app.pdf.ui

import android.graphics.RectF

/**
 * box is a mutable RectF included in equals and hashCode, so mutating it changes equality.
 */
data class BoundBox(
    val key: String,
    val label: String,
    val value: String,
    val info: String,
    val box: RectF,
) {
    /** The key that selects this box. */
    val id: String get() = key
}
