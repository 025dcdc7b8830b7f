/*
 * Runs as a two-state coroutine body. On first entry it collects the fragment's preference data
 * store through ComposeHelpers.collectWith, using a PreferenceLoadBlock. If that collection
 * suspends, it returns COROUTINE_SUSPENDED; when resumed, it only rethrows a failed result and
 * then completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account2

import helpers.ComposeHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import models.PreferenceLoadBlock

class PreferenceLoadContinuation(
    val fragment: SettingsBottomSheet,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the first run and 1 once collectWith has been started; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> =
        PreferenceLoadContinuation(fragment, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // A fresh instance is created for each invocation, so every launch starts with its own
        // label at 0.
        return (create(p1, p2) as PreferenceLoadContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val store = fragment.appPreference
                // Set before the call because this instance is passed as the continuation, so a
                // later resume must enter branch 1.
                label = 1
                val outcome = ComposeHelpers.collectWith(
                    store.dataStore(store.context),
                    PreferenceLoadBlock(2, null),
                    this
                )
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after collectWith suspended
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
