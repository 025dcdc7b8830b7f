/*
 * Suspends until the remote call service's await returns, then runs the completion callback
 * exactly once, never before it.
 */
package com.calvitra.android.visaUnlock

import app.lazylist.RemoteCallService
import app.lazylist.await

class AwaitAndRunCallback(private val dataSource: RemoteCallService, private val onComplete: () -> Unit) {
    suspend fun awaitAndRun() {
        dataSource.await()
        onComplete()
    }
}
