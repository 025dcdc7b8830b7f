/*
 * Tracks the time spent on one application's session. startSession decides which application id to
 * use, passes an AddTimeSpent task for it to H_2.C, and then resets and restarts the shared
 * ElapsedTimer. The timer's pause callback, a DispatchLambda bound to this instance, is installed
 * once in the constructor.
 */
package analytics;

import kotlinx.coroutines.CoroutineScope;
import Fk.H_2;
import Fk.Q_2;

import app.data.sync.VisaApplicationRepository;

import app.init.DispatchLambda;

import app.checkout.models.ElapsedTimer;

public final class SessionTimer {
    public String sessionId = null;
    public int restartCount = 0;
    /** Seconds already spent on the session's application before the timer last started. */
    public int previousTime = 0;
    public final ElapsedTimer timer;
    public final VisaApplicationRepository clock;
    public final CoroutineScope scope;

    public SessionTimer(ElapsedTimer elapsedTimer, VisaApplicationRepository appClock, CoroutineScope coroutineScope) {
        this.timer = elapsedTimer;
        this.clock = appClock;
        this.scope = coroutineScope;
        elapsedTimer.setOnPauseCallback((kotlin.jvm.functions.Function1) new DispatchLambda(this, 25));
    }

    public final VisaApplicationRepository getRepository() {
        return this.clock;
    }

    public final String getApplicationId() {
        return this.sessionId;
    }

    public final void startSession(String str) {
        this.restartCount = 0;
        CoroutineScope coroutineScope = this.scope;
        // A null argument keeps the current sessionId. When that is also null, no AddTimeSpent is
        // scheduled, but the timer below is still reset and restarted.
        if (str != null) {
            this.sessionId = str;
            H_2.C(coroutineScope, Q_2.c, 0, new AddTimeSpent(this, str), 2);
        } else {
            String str2 = this.sessionId;
            if (str2 != null) {
                this.sessionId = str2;
                H_2.C(coroutineScope, Q_2.c, 0, new AddTimeSpent(this, str2), 2);
            }
        }
        // Restart the timer from zero.
        ElapsedTimer elapsedTimer = this.timer;
        // running is cleared before startTime and elapsedMillis are zeroed, and is set again only
        // after the Reset and Start logs. A restart from any state therefore leaves elapsedMillis
        // at 0 and startTime at the current wall-clock time.
        elapsedTimer.running = false;
        elapsedTimer.startTime = 0L;
        elapsedTimer.elapsedMillis = 0L;
        elapsedTimer.logElapsed("Reset");
        elapsedTimer.logElapsed("Start");
        elapsedTimer.running = true;
        elapsedTimer.logElapsed("Resume");
        if (elapsedTimer.running) {
            elapsedTimer.startTime = System.currentTimeMillis();
        }
    }
}
