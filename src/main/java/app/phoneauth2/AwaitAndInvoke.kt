/*
 * Calls c() on the timer and, once that call returns, invokes onFinished.
 */
package app.phoneauth2

import app.lazylist.B2_2
import app.lazylist.c

suspend fun AwaitAndInvoke(timer: B2_2, onFinished: Function0<Unit>) {
    timer.c()
    onFinished.invoke()
}
