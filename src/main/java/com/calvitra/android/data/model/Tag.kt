/*
 * A label with an optional type, title and theme.
 */
package com.calvitra.android.data.model

data class Tag(
    val label_type:String? = null,
    val title: String? = null,
    val theme: String? = null,
)
