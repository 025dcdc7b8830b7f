// Stand-in for firebase-analytics (not served): keeps the logged events in memory so a test can read them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.measurement.zzdv
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    /** The measurement client the events go through. */
    @JvmField
    val a: zzdv = zzdv()

    fun logEvent(name: String, params: Bundle?) = a.zza(name, params ?: Bundle())

    fun setUserId(id: String?) = a.zzb("user_id", id)

    fun setUserProperty(name: String, value: String?) = a.zzb(name, value)

    companion object {
        internal val shared by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}

/** `Firebase.analytics`: the same shared instance as getInstance. */
val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.shared
