// Stand-in: app.imaging.PassportMapper is Glide's pre-API-24 framework connectivity monitor (package-private in com.bumptech.glide.manager), and app.imaging.EnumMappings(monitor, 2) its re-check task
package app.imaging

import android.content.Context
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bumptech.glide.manager.ConnectivityMonitor
import java.util.concurrent.Executor

internal class PassportMapper(context: Context, @JvmField val listener: ConnectivityMonitor.ConnectivityListener) {
    private val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Volatile @JvmField var isConnected = false

    @Suppress("DEPRECATION")
    fun checkConnected(): Boolean = try {
        connectivityManager.activeNetworkInfo?.isConnected == true
    } catch (e: RuntimeException) {
        // A failed lookup counts as connected, so requests are still tried.
        Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e)
        true
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmField val executor: Executor = AsyncTask.SERIAL_EXECUTOR
    }
}

/** Re-reads the connection on the monitor's executor and tells the listener on the main thread when it changed. */
internal class EnumMappings(private val monitor: PassportMapper, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        val was = monitor.isConnected
        monitor.isConnected = monitor.checkConnected()
        if (was != monitor.isConnected) {
            if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) Log.d("ConnectivityMonitor", "connectivity changed, isConnected: ${monitor.isConnected}")
            val connected = monitor.isConnected
            Handler(Looper.getMainLooper()).post { monitor.listener.onConnectivityChanged(connected) }
        }
    }
}
