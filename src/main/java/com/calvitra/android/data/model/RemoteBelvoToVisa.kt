/*
 * Raw visa fields as exchanged remotely; every field is nullable and defaults to null.
 */
package com.calvitra.android.data.model

data class RemoteBelvoToVisa(
    val documentNumber: String? = null,
    val issuingCountry: String? = null,
    val dateOfExpiry: String? = null,
    val dateOfIssue: String? = null,
    val imageLocation: String? = null,
)
