/*
 * Describes one co-traveler with nullable fields that default to null, and flattens part of it
 * into a map. toMap copies name, photo and bouncerRequirement directly and spreads three
 * postCheckout fields into nested keys. The list fields and the visa fields are never written to
 * the map.
 */
package com.calvitra.android.data.model

import jc.e_2

data class CoTravelerInfo(
    val name: String? = null,
    val photo: RemotePhoto? = null,
    val bouncerRequirement: RemoteVisaRequirement? = null,
    val postCheckout: RemotePostCheckout? = null,
    val application: List<String>? = null,
    val lorrira: List<RemoteTrackerStep>? = null,
    val visa_verify: VisaVerify? = null,
    val visa_bounds: List<VisaBound>? = null
){
    // Keys are slash-separated paths; null values are left out.
    @e_2
    fun toMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so top-level keys come before the postCheckout
            // keys.
            return LinkedHashMap<String, Any?>().apply {
                if (name != null) set("name", name)
                if (photo != null) set("photo", photo)
                if (bouncerRequirement != null) set("bouncerRequirement", bouncerRequirement)
                if (postCheckout?.status != null)
                    set("postCheckout/status", postCheckout.status)
                if (postCheckout?.updatedEta != null)
                    set("postCheckout/updatedEta", postCheckout.updatedEta)
                if (postCheckout?.documents != null)
                    // Each document gets its own key; a key "passport" becomes
                    // "postCheckout/documents/passport".
                    for ((key, value) in postCheckout.documents!!){
                        set("postCheckout/documents/$key", value)
                    }
            }
        }


}
