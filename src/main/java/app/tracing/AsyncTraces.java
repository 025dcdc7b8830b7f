/*
 * Forwards to android.os.Trace, taking the number first and the name second, which reverses
 * Trace's own parameter order.
 */
package app.tracing;

import android.os.Trace;

public abstract class AsyncTraces {

    public static void setCounter(int v, String s) {
        Trace.setCounter(s, v);
    }

    public static void beginAsyncSection(int v, String s) {
        Trace.beginAsyncSection(s, v);
    }

    public static void endAsyncSection(int v, String s) {
        Trace.endAsyncSection(s, v);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
