/*
 * Groups a list of Key entries, empty by default, with an optional link.
 */
package com.calvitra.android.data.model

data class VisaVerify(
    val keys: List<Key> = emptyList(),
    val link: String? = null
)
