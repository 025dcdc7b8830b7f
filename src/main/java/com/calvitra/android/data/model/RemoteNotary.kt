/*
 * Remote notary record with a single nullable notary_link string, null by default.
 */
package com.calvitra.android.data.model

data class RemoteNotary(
    val notary_link: String? = null
)
