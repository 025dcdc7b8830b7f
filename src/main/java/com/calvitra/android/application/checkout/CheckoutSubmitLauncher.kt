/*
 * Runs checkout submission on the IO dispatcher, and the caller suspends until submitCheckoutOrder
 * returns or throws.
 */
package com.calvitra.android.application.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [submitCheckoutOrder] on [Dispatchers.IO]. */
suspend fun CoroutineScope.launchCheckoutSubmit(viewModel: CheckoutViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.submitCheckoutOrder()
    }
}
