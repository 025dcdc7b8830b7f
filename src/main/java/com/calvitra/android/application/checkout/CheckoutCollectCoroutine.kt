/*
 * Collects toastEvents and calls onDone for each one, and collectLatest cancels an unfinished
 * handler when a newer event arrives.
 */
package com.calvitra.android.application.checkout

import kotlinx.coroutines.flow.collectLatest

class CheckoutCollectCoroutine(
    private val viewModel: CheckoutViewModel,
    private val onDone: () -> Unit
) {
    suspend fun collectToasts() {
        viewModel.toastEvents.collectLatest {
            onDone()
        }
    }
}
