/*
 * Forwards native crash-session queries to a delegate held in an atomic reference. While no
 * delegate is set, it answers with defaults: getSessionFor returns the shared NO_OP handle and
 * both boolean checks return false. Opening a session never reads the delegate. Instead it queues
 * an OpenSessionTask on the task source it was given. The constructor also registers a callback
 * with that same source.
 */
package crashlytics;

import android.util.Log;

import app.screens.ZoomLevel;

import camera.AppComponent;

import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskSource;

import sessions.OpenSessionTask;

import strings.StringConcat;

public final class DeferredSessionProvider {
    /**
     * Shared handle returned for every session id while no delegate is present, so callers never
     * receive null from getSessionFor.
     */
    public static final NativeSessionHandle NO_OP = new NativeSessionHandle();
    // Empty until a delegate has been set.
    public final AtomicReference delegateRef = new AtomicReference(null);
    public final TaskSource deferredProvider;

    public DeferredSessionProvider(TaskSource provider) {
        this.deferredProvider = provider;
        provider.whenAvailable(new AppComponent(this, 26));
    }

    public final NativeSessionHandle getSessionFor(String sessionId) {
        // The reference is read once into a local, so the null check and the forwarded call use
        // the same delegate even if another thread changes the reference in between.
        DeferredSessionProvider sessionProvider = (DeferredSessionProvider) this.delegateRef.get();
        if (sessionProvider == null) {
            return NO_OP;
        }
        return sessionProvider.getSessionFor(sessionId);
    }

    public final boolean hasNativeCrashData() {
        DeferredSessionProvider sessionProvider = (DeferredSessionProvider) this.delegateRef.get();
        return sessionProvider != null && sessionProvider.hasNativeCrashData();
    }

    public final boolean hasSessionFor(String sessionId) {
        DeferredSessionProvider sessionProvider = (DeferredSessionProvider) this.delegateRef.get();
        return sessionProvider != null && sessionProvider.hasSessionFor(sessionId);
    }

    public final void openSession(String sessionId, String sessionInfo, long time, ZoomLevel reportInfo) {
        String message = StringConcat.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is only written when verbose logging is enabled
        // for this tag, though the string is built either way.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The open is handed to the task source with all arguments rather than done here.
        this.deferredProvider.whenAvailable(new OpenSessionTask(2, time, sessionId, sessionInfo, reportInfo));
    }
}
