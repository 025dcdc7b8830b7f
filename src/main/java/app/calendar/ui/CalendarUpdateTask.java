/*
 * Runnable that, when run, calls a() on the object that the static CalendarView.q returns for the
 * held view.
 */
package app.calendar.ui;

import com.kizitonwose.calendarview.CalendarView;

public final class CalendarUpdateTask implements Runnable {
    public final int taskId;
    public final CalendarView calendarView;

    public CalendarUpdateTask(CalendarView calendarView, int i) {
        this.taskId = i;
        this.calendarView = calendarView;
    }

    @Override
    public final void run() {
        // Case 0 and the default make the same call, so the taskId value does not change what run
        // does.
        switch (this.taskId) {
            case 0:
                CalendarView.q(this.calendarView).a();
                return;
            default:
                CalendarView.q(this.calendarView).a();
                return;
        }
    }
}
