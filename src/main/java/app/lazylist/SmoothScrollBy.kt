/*
 * Coroutine body that runs the owner's scroller animation over distance and suspends until that
 * call returns.
 */
package app.lazylist

import kotlinx.coroutines.CoroutineScope

class SmoothScrollBy(
    val owner: RemoteCallService,
    val distance: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.scroller.animate(distance)
    }
}
