/*
 * Holds an optional toggle flag and an optional scheduled call number.
 */
package com.calvitra.android.data.model

data class AnxietyMode(val modeToggle: Boolean? = null, val scheduledCall: Long? = null)
