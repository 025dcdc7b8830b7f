/*
 * Awaits c on the receiver and then runs onComplete.
 */
package app.navigation

import app.lazylist.B2_2
import app.lazylist.c

private suspend fun B2_2.runThen(onComplete: () -> Unit) {
    c()
    onComplete()
}
