/*
 * Remote appointment holding only a nullable storageLocation string, defaulting to null.
 */
package com.calvitra.android.data.model

data class RemoteAppointment(
    val storageLocation: String? = null
)
