/*
 * Holds a user document's label and storage location, both optional and null by default.
 */
package com.calvitra.android.data.model

data class RemoteUserDocument(
    val label: String? = null,
    val storageLocation: String? = null,
)
