/*
 * Pairs an optional label with an optional storage path.
 */
package com.calvitra.android.data.model

data class RequestedDocument(
    val label: String? = null,
    val storagePath: String? = null
)
