/*
 * Holds one receipt line: a Float amount with an optional label and key.
 */
package com.calvitra.android.data.model

data class ReceiptItem(
    val amount: Float = 0.0f,
    val label: String? = null,
    val key: String? = null
)
