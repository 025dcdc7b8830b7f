/*
 * Receipt items for one visa, with its country code.
 */
package com.calvitra.android.data.model

data class RemoteVisaItem(
    val country_code: String? = null,
    val receipt: List<ReceiptItem>? = null,
)
