/*
 * Holds a concierge's name, designation, message and phone number, all optional.
 */
package com.calvitra.android.data.model

data class Concierge(
    val name: String? = null,
    val designation: String? = null,
    val message: String? = null,
    val phone: Long? = null
)
