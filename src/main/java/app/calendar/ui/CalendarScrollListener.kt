/*
 * Reacts to RecyclerView scroll events in one of two ways, chosen by kind. When kind is 0, target
 * is a CalendarView and CalendarView.q(target).a() runs once scrolling stops. For any other kind,
 * target is a C_2, and each onScrolled call recomputes its v/w flags and n/m/q/p values from the
 * view's scroll offsets and the ranges of its u. It then calls f(1) or f(0) depending on those
 * flags and on x.
 */
package app.calendar.ui

import androidx.recyclerview.widget.C_2
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView

class CalendarScrollListener(val target: Any, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                // A newState of 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs when scrolling
                // settles, not while the list is dragged or flinging.
                if (newState == 0) {
                    CalendarView.q(target as CalendarView).a()
                }
            }
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onScrolled(view: RecyclerView, i10: Int, i11: Int) {
        when (kind) {
            0 -> {}
            else -> {
                val horizontalOffset = view.computeHorizontalScrollOffset()
                val verticalOffset = view.computeVerticalScrollOffset()
                val container = target as C_2
                val verticalExtent = container.u.computeVerticalScrollRange()
                val visibleHeight = container.t
                // v is true only when the vertical range exceeds t and t is at least c; for
                // example, range 1000, t 400 and c 100 gives true, while range 400 gives false.
                container.v = verticalExtent - visibleHeight > 0 && visibleHeight >= container.c
                val horizontalExtent = container.u.computeHorizontalScrollRange()
                val visibleWidth = container.s
                container.w = horizontalExtent - visibleWidth > 0 && visibleWidth >= container.c
                if (container.v || container.w) {
                    if (container.v) {
                        val scaledHeight = visibleHeight.toFloat()
                        // Scales the viewport centre into t proportionally; for example, t 400,
                        // offset 300 and range 1200 gives (200 + 300) * 400 / 1200 = 166.
                        container.n = (((scaledHeight / 2.0f) + verticalOffset) * scaledHeight / verticalExtent).toInt()
                        // Integer division truncates, so the same numbers give 400 * 400 / 1200 =
                        // 133, and minOf caps the result at t.
                        container.m = minOf(visibleHeight, visibleHeight * visibleHeight / verticalExtent)
                    }
                    if (container.w) {
                        val scaledWidth = visibleWidth.toFloat()
                        container.q = (((scaledWidth / 2.0f) + horizontalOffset) * scaledWidth / horizontalExtent).toInt()
                        container.p = minOf(visibleWidth, visibleWidth * visibleWidth / horizontalExtent)
                    }
                    // f(1) is called only when x is 0 or 1, and f(0) only when x is not already 0;
                    // other x values are left unchanged while a flag is set.
                    if (container.x == 0 || container.x == 1) {
                        container.f(1)
                    }
                } else if (container.x != 0) {
                    container.f(0)
                }
            }
        }
    }
}
