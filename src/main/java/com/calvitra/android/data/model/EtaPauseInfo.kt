/*
 * Holds an ETA pause flag and its texts. PropertyName keeps the database key as isPaused rather
 * than paused.
 */
package com.calvitra.android.data.model

import com.google.firebase.database.PropertyName

data class EtaPauseInfo(
    @get:PropertyName("isPaused")
    @set:PropertyName("isPaused")
    var isPaused:Boolean = false,
    val pauseHeader:String? = null,
    val pauseSubHeader:String? = null,
)
