/*
 * Suspends the caller for 5500 ms without blocking its thread, and cancellation ends the wait with
 * CancellationException.
 */
package com.calvitra.android.application.checkout

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend fun run() = delay(5500L)
}
