/*
 * Holds an optional postal address; every field defaults to null.
 */
package com.calvitra.android.data.model

data class AfcAddress(
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val pincode: String? = null
)
