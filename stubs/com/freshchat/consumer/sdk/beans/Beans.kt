// Stand-in for the Freshchat SDK's beans (not served): categories and calendar slots.
package com.freshchat.consumer.sdk.beans

import android.os.Parcel
import android.os.Parcelable

interface ICategory {
    fun getTitle(): String?
    fun getIconUrl(): String?
}

class CalendarDay {
    enum class PartOfDay { MORNING, AFTERNOON, EVENING, NIGHT }

    class TimeSlot(val from: Long, val to: Long) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeLong(from); dest.writeLong(to) }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TimeSlot> {
                override fun createFromParcel(source: Parcel) = TimeSlot(source.readLong(), source.readLong())
                override fun newArray(size: Int) = arrayOfNulls<TimeSlot>(size)
            }
        }
    }
}
