/*
 * Pairs a display label with a slot string; equality compares both.
 */
package com.calvitra.android.data.model

data class TimeSlot(val label: String, val slot: String)
