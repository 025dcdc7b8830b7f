// Stand-in for CalendarView 1.x (not served): a RecyclerView of months that tells its listener which month shows after scrolling.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    /** Called with the first visible month's position when it changes. */
    var monthScrollListener: ((Int) -> Unit)? = null

    inner class MonthScrollNotifier {
        private var last = NO_POSITION

        /** Tells the listener the first visible position, if it changed. */
        fun a() {
            val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
            if (first != NO_POSITION && first != last) {
                last = first
                monthScrollListener?.invoke(first)
            }
        }
    }

    private val notifier = MonthScrollNotifier()

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    companion object {
        @JvmStatic
        fun q(view: CalendarView) = view.notifier
    }
}
