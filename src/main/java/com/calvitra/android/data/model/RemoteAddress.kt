/*
 * Nullable remote address fields; the address mapper fills state and stateCode with one code.
 */
package com.calvitra.android.data.model

data class RemoteAddress(
    val address1: String? = null,
    val city: String? = null,
    val stateName: String? = null,
    val state: String? = null,
    val stateCode: String? = null,
    val zipCode: String? = null
)
