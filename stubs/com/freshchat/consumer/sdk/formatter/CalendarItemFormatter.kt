// Stand-in for the Freshchat SDK's calendar item formatter (not served): texts from the item's day and part of day.
package com.freshchat.consumer.sdk.formatter

import android.content.Context
import com.freshchat.consumer.sdk.beans.CalendarDay

class CalendarItemFormatter(private val context: Context) {
    private var item: Any? = null

    fun setItem(item: Any?) { this.item = item }

    private fun get(name: String): Any? = item?.let { i -> runCatching { i.javaClass.getMethod(name).invoke(i) }.getOrNull() }

    fun getDayText(): String = (get("getDayText") ?: get("getDate"))?.toString() ?: ""

    fun getPartOfDayText(): String = (get("getPartOfDay") as? CalendarDay.PartOfDay)?.name?.lowercase()?.replaceFirstChar { it.uppercase() } ?: ""

    @Suppress("UNCHECKED_CAST")
    fun getTimeSlots(): List<CalendarDay.TimeSlot> = get("getTimeSlots") as? List<CalendarDay.TimeSlot> ?: emptyList()
}
