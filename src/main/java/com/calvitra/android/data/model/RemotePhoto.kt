/*
 * Remote photo record. toMap includes storageLocation only when it is non-null.
 */
package com.calvitra.android.data.model

import mapping.MapExport

data class RemotePhoto(
    val storageLocation: String? = null
) {
    @MapExport
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        storageLocation?.let { map["storageLocation"] = it }
        return map
    }
}
