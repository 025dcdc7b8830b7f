/*
 * Holds one labelled value of any type, with both parts optional.
 */
package com.calvitra.android.data.model

data class Key(
    val label: String? = null,
    val value: Any? = null
)
