/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package app.navigation

import kotlinx.coroutines.delay

internal suspend fun delayOneSecond() {
    delay(1000L)
}
