/*
 * Text region with labels, a page index that defaults to zero, and box coordinates.
 */
package com.calvitra.android.data.model

data class VisaBound(
    val text: String? = null,
    val description: String? = null,
    val label: String? = null,
    val page_index: Int = 0,
    val bounding_box: List<List<Double>>? = null
)
