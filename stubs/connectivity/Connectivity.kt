// Stand-in: connectivity is Firestore's AndroidConnectivityMonitor receivers and callbacks (firebase-firestore, not served).
package connectivity

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import app.input.TaggedHandler
import java.util.concurrent.atomic.AtomicBoolean

enum class NetworkStatus { REACHABLE, UNREACHABLE }

/** The pre-API-24 path: each connectivity broadcast that changes the online state is reported. */
class ConnectivityReceiver(private val monitor: TaggedHandler, private val kind: Int) : BroadcastReceiver() {
    private var wasOnline = false

    override fun onReceive(context: Context, intent: Intent) {
        val online = monitor.isOnline()
        if (online != wasOnline) {
            wasOnline = online
            monitor.notifyReachability(online)
        }
    }
}

/** Marks the app as foreground on the first started activity and tells the monitor. */
class ForegroundTracker(private val monitor: TaggedHandler, private val inForeground: AtomicBoolean) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        if (inForeground.compareAndSet(false, true)) {
            monitor.onAppForeground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}

/** Marks the app as background once its UI is hidden. */
class TrimCallbacks(private val inForeground: AtomicBoolean) : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            inForeground.set(false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit
    override fun onLowMemory() = Unit
}
