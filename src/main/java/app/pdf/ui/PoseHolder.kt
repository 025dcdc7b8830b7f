package app.pdf.ui

import android.graphics.RectF

/**
 * One field found on a document page: its key, the field's label and read value, and where it
 * lies on the page, as fractions of the page's width and height.
 */
data class PoseHolder(
    val id: String,
    val label: String,
    val value: String,
    val bounds: RectF,
)
