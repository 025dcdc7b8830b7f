/*
 * Calls delayer.c() and then onDone in that order, so onDone is skipped if c() throws.
 */
package com.calvitra.android.application.checkout

import app.lazylist.c

class DelayedActionCoroutine(
    private val delayer: app.lazylist.B2_2,
    private val onDone: () -> Unit
) {

    suspend fun run() {
        delayer.c()
        onDone()
    }
}
