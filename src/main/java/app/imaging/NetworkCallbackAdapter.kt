/*
 * Adapts ConnectivityManager.NetworkCallback events to several targets, chosen by kind, and hands
 * every event a kind does not claim to the default implementation. Kind 0 posts a Passport to the
 * main handler so the reaction runs on the main thread rather than the callback thread. Kind 1
 * recomputes state through target.f() on capability changes and loss but not on availability. Kind
 * 2 and kind 3 report availability as true and loss as false. Kind 4 reconnects its client.
 */
package app.imaging

import C3.r_2
import J3.e_2
import J3.c
import J3.f
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.concurrent.Preconditions2
import app.connectivity.ConnectivityWatcher
import app.imagefetch.NetworkTracker
import app.input.TaggedHandler

internal class NetworkCallbackAdapter(
    private val target: Any?,
    private val kind: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                // Passport gets this adapter and true here, and false in onLost, so one task type
                // serves both events.
                Preconditions2.getMainHandler().post(Passport(this, true, 0))
            }
            2 -> {
                (target as TaggedHandler).notifyReachability(true)
            }
            3 -> {
                NetworkTracker.onNetworkChanged(target as NetworkTracker, network, true)
            }
            4 -> {
                (target as ConnectivityWatcher).client.reconnect()
            }
            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (kind) {
            // Every capability change triggers a recompute, even when the network stays the same.
            1 -> {
                r_2.g().e(J3.NETWORK_TAG, "Network capabilities changed: $capabilities")
                target as e_2
                target.c(target.f())
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (kind) {
            4 -> {
                // Reconnects only when the block is lifted; becoming blocked does nothing here.
                if (!blocked) {
                    (target as ConnectivityWatcher).client.reconnect()
                }
            }
            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                Preconditions2.getMainHandler().post(Passport(this, false, 0))
            }
            1 -> {
                r_2.g().e(J3.NETWORK_TAG, "Network connection lost")
                target as e_2
                target.c(target.f())
            }
            2 -> {
                (target as TaggedHandler).notifyReachability(false)
            }
            3 -> {
                NetworkTracker.onNetworkChanged(target as NetworkTracker, network, false)
            }
            else -> super.onLost(network)
        }
    }
}
