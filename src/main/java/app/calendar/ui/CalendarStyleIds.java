/*
 * Exposes a fixed array of eleven int values as a shared static constant.
 */
package app.calendar.ui;

public abstract class CalendarStyleIds {
    public static final int[] styleAttrs = {2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016};
}
