/*
 * A tracker step as received remotely, with completion, blocking and receipt flags, tag labels,
 * update time, icon, image and location type; labels default to an empty list.
 */
package com.calvitra.android.data.model

import jc.i_2

data class RemoteTrackerStep(
    val title: String? = null,
    val description: String? = null,
    val completed: Boolean = false,
    val block: Boolean = false,
    val include_receipt: Boolean = false,
    val labels: List<Tag> = emptyList(),
    val updated_at: Long? = null,
    @get:i_2("is_pending_docs")
    val is_pending_docs: Boolean = false,
    val icon: String? = null,
    val image: String? = null,
    val location_type: String? = null
)
