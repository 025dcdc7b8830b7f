/*
 * Checks the inputs for phone-number verification, builds an options object from them and passes
 * it to FirebaseAuth.h, then suspends until the channel closes. Callbacks go through a
 * PhoneVerificationCallback wrapping a kind-0 SnapshotResultHandler bound to this producer.
 */
package app.navigation.routes

import Qb.r_2
import android.app.Activity
import app.screens.v0
import com.google.android.gms.common.internal.Preconditions
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.startPhoneVerification(
        phoneNumber: String,
        activity: Activity
){

    val listener = SnapshotResultHandler(this, 0)
    val callbacks = PhoneVerificationCallback(listener)

    val auth = Preconditions.checkNotNull(v0.L())

    val timeout: Long = 60L
    val unit: TimeUnit = TimeUnit.SECONDS

    // Converting from a unit to the same unit leaves the value as is, so timeoutLong stays 60.
    val timeoutLong: Long = unit.convert(timeout, unit)

    com.google.android.gms.common.internal.Preconditions.checkNotNull(auth, "FirebaseAuth instance cannot be null")
    com.google.android.gms.common.internal.Preconditions.checkNotNull(
        timeoutLong,
        "You must specify an auto-retrieval timeout; please call #setTimeout()"
    )
    com.google.android.gms.common.internal.Preconditions.checkNotNull(
        callbacks,
        "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()"
    )
    val executor = auth.w_3

    // The bounds are inclusive: 0 and 120 pass, while 121 or -1 throw before any options are
    // built.
    if (timeoutLong<0L || timeoutLong> 120L) {
        throw IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout")
    }
    // checkNotEmpty throws on an empty phone number, so verification never starts for one.
    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(
        phoneNumber,
        "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()"
    )

    // Phone auth option validation; no multi-factor session is used here
    com.google.android.gms.common.internal.Preconditions.checkArgument(
        true,
        "You cannot require sms validation without setting a multi-factor session."
    )

    com.google.android.gms.common.internal.Preconditions.checkArgument(
        true,
        "A phoneMultiFactorInfo must be set for second factor sign-in."
    )

    val options = r_2(auth, timeoutLong, callbacks, executor, phoneNumber, activity)

    com.google.android.gms.common.internal.Preconditions.checkNotNull(options)
    com.google.firebase.auth.FirebaseAuth.h(options)

    // Keeps the producer suspended so callback events can still be sent until the collector
    // cancels or the channel is closed.
    awaitClose { }
}
