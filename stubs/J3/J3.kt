// Join: J3.g_2 is retrofit2.Retrofit.Builder (k = baseUrl, a = callFactory, c = converterFactories, l = build); J3.c_2 and J3.e_2 are androidx.work constraint trackers (BroadcastReceiverConstraintTracker, the network-state tracker)
package J3

import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import okhttp3.Call
import retrofit2.Retrofit

typealias g_2 = Retrofit.Builder
typealias c_2 = BroadcastReceiverConstraintTracker<*>
typealias e_2 = ConstraintTracker<NetworkState>

@Suppress("UNUSED_PARAMETER")
fun g_2(flags: Int): Retrofit.Builder = Retrofit.Builder()

fun Retrofit.Builder.k(baseUrl: String): Retrofit.Builder = baseUrl(baseUrl)
var Retrofit.Builder.a: Call.Factory?
    get() = Retrofit.Builder::class.java.getDeclaredField("callFactory").apply { isAccessible = true }.get(this) as Call.Factory?
    set(value) { callFactory(value!!) }
val Retrofit.Builder.c: MutableList<retrofit2.Converter.Factory> get() = converterFactories()
fun Retrofit.Builder.l(): Retrofit = build()

fun BroadcastReceiverConstraintTracker<*>.g(intent: android.content.Intent) = onBroadcastReceive(intent)
fun ConstraintTracker<NetworkState>.f(): NetworkState = readSystemState()
fun ConstraintTracker<NetworkState>.c(state: NetworkState) { this.state = state }

/** The network trackers' log tag (e_2.j). */
val NETWORK_TAG: String = Logger.tagWithPrefix("NetworkStateTracker")
