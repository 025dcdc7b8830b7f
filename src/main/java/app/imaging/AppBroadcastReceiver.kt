/*
 * Routes system broadcasts to one of several handlers chosen by the integer kind, each forwarding
 * to the object held in target. A constructor fixes kind and target once, and onReceive casts
 * target to whatever its branch expects. The branches post connectivity or airplane-mode messages
 * to a Handler, pull a six-digit code from an SMS Retriever result into a callback, recompute
 * network state, start a one-shot background sync, notify a BroadcastCallback, or copy the
 * Freshchat restore id into the user's stored row. registerConnectivityReceiver must run before
 * kind 5 can fire, and kind 5 undoes that registration.
 */
package app.imaging

import C3.r_2
import C3.e
import Dk.g_2
import Ee.M_2
import Ee.n_2
import J3.c_2
import J3.e_2
import J3.c
import J3.f
import J3.g
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import app.broadcast.BroadcastCallback
import app.userdata.UserDataRepository
import app.userinfo.UserInfoRepository
import app.support.v_2
import com.calvitra.android.CalvitraApplication
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.b
import app.ui.visa.f_2
import jc.d_2
import jc.b
import jc.f
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class AppBroadcastReceiver : BroadcastReceiver {
    /**
     * Chooses the onReceive branch; any value outside 0–6 falls through to the Freshchat branch.
     */
    private var kind: Int = 0
    /**
     * The object the chosen branch casts to its own type, so kind and target must be supplied as a
     * matching pair or the cast fails on the first broadcast.
     */
    private var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 1, so this receiver only forwards airplane-mode and connectivity broadcasts to
     * the Handler of the given n_2.
     */
    constructor(b: n_2) {
        kind = 1
        target = b
    }

    /**
     * Registers through the context reached via target's c.b, so target must be a v_2; kind 5
     * later unregisters through that same path.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                "FirebaseMessaging",
                3
            )
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        (target as v_2).c.b.registerReceiver(this, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> {
                val b: PassportMapper = target as PassportMapper
                // Only hands a task to the shared executor, so the work does not run on the
                // broadcast thread.
                PassportMapper.executor.execute(EnumMappings(b, 2))
            }
            1 -> {
                if (intent != null) {
                    val action: String? = intent.action
                    if ("android.intent.action.AIRPLANE_MODE" == action) {
                        val b: n_2 = target as n_2
                        if (intent.hasExtra("state")) {
                            // The boolean extra becomes arg1 of message 10, for example state true
                            // gives arg1 1; an intent without a "state" extra sends nothing.
                            val i: Int = if (intent.getBooleanExtra("state", false)) 1 else 0
                            val h: Handler = b.h
                            h.sendMessage(h.obtainMessage(10, i, 0))
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
                        M_2.a
                        // The active network may be null when nothing is connected, and the null
                        // is still sent as the obj of message 9.
                        val networkInfo: NetworkInfo? = (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                        val b: n_2 = target as n_2
                        val h: Handler = b.h
                        h.sendMessage(h.obtainMessage(9, networkInfo))
                    }
                }
            }
            2 -> {
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
                    val extras: Bundle? = intent.extras
                    val extraStatus: Status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
                    // Status code 0 is the Play services success code; any other status ends
                    // handling without reading the message.
                    if (extraStatus.statusCode == 0) {
                        val message: String? = extras?.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        val matchResult: g_2?
                        if (message != null) {
                            // Looks for a run of six digits; a null message or a null result from
                            // f_2.F skips the callback.
                            val matcher: Matcher = Pattern.compile("[0-9]{6}").matcher(message)
                            matchResult = f_2.F(matcher, 0, message)
                        } else {
                            matchResult = null
                        }
                        // A null target leaves the found code undelivered.
                        if (matchResult != null) {
                            ((target as Function1<String?, Unit>?)?.let { it.invoke(matchResult.value) })
                        }
                    }
                }
            }
            3 -> {
                if (intent != null) {
                    (target as c_2).g(intent)
                }
            }
            4 -> {
                // Any action other than a connectivity change is ignored.
                if (intent != null && intent.action != null && intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                    r_2.g().e(J3.NETWORK_TAG, "Network broadcast received")
                    val b = target as e_2
                    b.c(b.f())
                }
            }
            5 -> {
                // While a() is false the receiver stays registered and waits for the next change.
                if ((target as v_2?)?.a() == true) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    (target as v_2).c.javaClass
                    (target as v_2).c.b(target as v_2, 0L)
                    (target as v_2).c.b.unregisterReceiver(this)
                    // Once cleared, the safe call above yields null rather than true, so any
                    // broadcast still queued does nothing.
                    target = null
                }
            }
            6 -> {
                (target as BroadcastCallback).onReceived()
            }
            else -> {
                val b: CalvitraApplication = target as CalvitraApplication
                // The restore id is written only when an auth token exists, under the key
                // "freshchat_restore_id" of the row found by that token.
                val restoreId: String = Freshchat.getInstance(b.applicationContext).user.restoreId
                val e: UserInfoRepository = b.userInfoRepository
                val u: UserDataRepository = e.repository as UserDataRepository
                val userEntityQueries: d_2 = u.database.b()
                val authToken: String? = u.preferences.getAuthToken()
                authToken?.let {
                    userEntityQueries.b(it).b("freshchat_restore_id").f(restoreId)
                }
            }
        }
    }
}
