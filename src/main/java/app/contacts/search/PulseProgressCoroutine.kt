/*
 * After a 3-second wait, calls c on progress three times in order, with targets 0.3, 0.56 and 1
 * over 1500, 2000 and 1000 ms. All three calls use the same easing, A_2.d, and each step starts
 * only after the previous call returns.
 */
package app.contacts.search

import Y.d_2
import Y.e_2
import Y.A_2
import kotlinx.coroutines.delay
import Y.c

internal suspend fun pulseProgress(
    progress: d_2,
) {
    delay(3_000L)
    progress.c(
        targetValue = 0.3f,
        animationSpec =
            e_2.t(
                durationMillis = 1_500,
                easing = A_2.d,
            ),
    )
    progress.c(
        targetValue = 0.56f,
        animationSpec =
            e_2.t(
                durationMillis = 2_000,
                easing = A_2.d,
            ),
    )
    progress.c(
        targetValue = 1f,
        animationSpec =
            e_2.t(
                durationMillis = 1_000,
                easing = A_2.d,
            ),
    )
}
