/*
 * Times stages on the monotonic uptime clock through a shared singleton. start records a stage's
 * start time, and stop removes it and returns the elapsed milliseconds as a Kotlin Duration
 * wrapped in Ek.a_2.
 */
package loading;

import android.os.SystemClock;

import java.util.LinkedHashMap;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class LoadTimer implements Stopwatch {
    public static final LoadTimer instance = new LoadTimer();
    public final LinkedHashMap startTimes = new LinkedHashMap();

    public final Ek.a_2 stop(LoadStage stage) {
        // remove pairs each start with at most one stop, so a second stop, or a stop with no
        // start, returns null.
        Long l = (Long) this.startTimes.remove(stage);
        if (l != null) {
            return new Ek.a_2(DurationKt.toDuration(SystemClock.uptimeMillis() - l.longValue(), DurationUnit.MILLISECONDS));
        }
        return null;
    }

    public final void start(LoadStage loadStage) {
        LinkedHashMap linkedHashMap = this.startTimes;
        // A repeated start before stop keeps the first timestamp, so the span is measured from the
        // earliest start.
        if (!linkedHashMap.containsKey(loadStage)) {
            linkedHashMap.put(loadStage, Long.valueOf(SystemClock.uptimeMillis()));
        }
    }
}
