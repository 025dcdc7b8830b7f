/*
 * A remote post-checkout record whose toMap includes only its non-null fields. Each document goes
 * under its own "documents/<key>" path, so entries are set one by one instead of as one nested
 * map.
 */
package com.calvitra.android.data.model

data class RemotePostCheckout(
    val updatedEta: String? = null,
    val status: String? = null,
    val statusInfo: String? = null,
    val documents: Map<String, RequestedDocument>? = null
) {
    @jc.e_2
    fun toMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        updatedEta?.let {
            this["updatedEta"] = it
        }
        status?.let {
            this["status"] = it
        }
        statusInfo?.let {
            this["statusInfo"] = it
        }
        documents?.forEach {
            this["documents/${it.key}"] = it.value
        }
    }
}
