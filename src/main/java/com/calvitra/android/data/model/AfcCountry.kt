/*
 * Country record with two image URLs and embassies, defaulting empty.
 */
package com.calvitra.android.data.model

data class AfcCountry(
    val visa_expert_image_url: String? = null,
    val emblem_image_url: String? = null,
    val embassies: List<AfcEmbassy> = emptyList()
)
