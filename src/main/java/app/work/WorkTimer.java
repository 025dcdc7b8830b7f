/*
 * Keeps one pending timeout per work spec id. Starting a timer replaces any earlier one for that
 * id and schedules a task to run after 600000 ms (ten minutes) on a single background thread,
 * while stopping drops the stored task and listener. Every map update happens under one lock.
 */
package app.work;

import workcore.Logger;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public static final String TAG = Logger.tagFor("WorkTimer");

    public final ScheduledExecutorService scheduler;
    public final HashMap timers;
    public final HashMap listeners;
    public final Object lock;

    public WorkTimer() {
        // The scheduler uses Passport as its thread factory, with its counter starting at 0.
        Passport passport = new Passport();
        passport.counter = 0;
        this.timers = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.scheduler = Executors.newSingleThreadScheduledExecutor(passport);
    }

    public final void startTimer(String workSpecId, ApplicationState listener) {
        synchronized (this.lock) {
            Logger.get().debug(TAG, "Starting timer for " + workSpecId);
            // Any earlier task and listener for this id are removed first, so a restart replaces
            // them.
            stopTimer(workSpecId);
            ComposerImpl task = new ComposerImpl(this, workSpecId);
            this.timers.put(workSpecId, task);
            this.listeners.put(workSpecId, listener);
            this.scheduler.schedule(task, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            // The listener is removed only when a timer was registered, so an unknown id changes
            // nothing.
            if (((ComposerImpl) this.timers.remove(workSpecId)) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workSpecId);
                this.listeners.remove(workSpecId);
            }
        }
    }
}
