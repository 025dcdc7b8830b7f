/*
 * Runs the callback only after suspendBeforeInvoke on this service returns, so a throw skips it.
 */
package app.session

import app.lazylist.RemoteCallService
import app.lazylist.suspendBeforeInvoke

internal suspend fun RemoteCallService.suspendThenInvoke(callback: () -> Unit) {
    suspendBeforeInvoke()
    callback()
}
