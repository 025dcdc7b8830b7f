// Join/stand-in: monitors is Glide's RequestManagerFactory (joined), its package-private LifecycleLifecycle and removal listener, and Firestore's network callback.
package monitors

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.input.TaggedHandler
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerRetriever

typealias ManagerFactory = RequestManagerRetriever.RequestManagerFactory

/** A host whose request managers a handler keeps. */
interface MonitorHost

/** Glide's lifecycle over an androidx Lifecycle: listeners hear start, stop and destroy. */
class LifecycleAdapter(private val lifecycle: Lifecycle) : com.bumptech.glide.manager.Lifecycle, DefaultLifecycleObserver {
    private val listeners = HashSet<LifecycleListener>()

    init {
        lifecycle.addObserver(this)
    }

    override fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
        when {
            lifecycle.currentState == Lifecycle.State.DESTROYED -> listener.onDestroy()
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> listener.onStart()
            else -> listener.onStop()
        }
    }

    override fun removeListener(listener: LifecycleListener) {
        listeners.remove(listener)
    }

    override fun onStart(owner: LifecycleOwner) = listeners.toList().forEach { it.onStart() }

    override fun onStop(owner: LifecycleOwner) = listeners.toList().forEach { it.onStop() }

    override fun onDestroy(owner: LifecycleOwner) {
        listeners.toList().forEach { it.onDestroy() }
        owner.lifecycle.removeObserver(this)
    }
}

/** Drops the lifecycle's request manager from the handler's map once the lifecycle is destroyed. */
class LifecycleRemovalListener(private val handler: TaggedHandler, private val lifecycle: Lifecycle) : LifecycleListener {
    override fun onStart() = Unit
    override fun onStop() = Unit
    override fun onDestroy() {
        (handler.primary as HashMap<*, *>).remove(lifecycle)
    }
}

/** Firestore's default-network callback: kind 2 tells the monitor when a network comes and goes. */
class TaggedNetworkCallback(private val monitor: TaggedHandler, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = monitor.notifyReachability(true)

    override fun onLost(network: Network) = monitor.notifyReachability(false)
}
