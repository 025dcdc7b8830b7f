package app.navigation

import app.lazylist.B2_2

/**
 * onComplete runs only after c() returns; a throw skips it.
 */
private suspend fun B2_2.runThen(onComplete: () -> Unit) {
    c()
    onComplete()
}
