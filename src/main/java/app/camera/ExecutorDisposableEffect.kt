/*
 * Produces an ExecutorDisposable for executor, carrying over mode 0, 1 or 2 and mapping any other
 * mode to 3, so mode 7 yields 3; the DisposableEffectScope argument is not used.
 */
package app.camera

import androidx.compose.runtime.DisposableEffectScope
import java.util.concurrent.ExecutorService

class ExecutorDisposableEffect(
    private val executor: ExecutorService,
    private val mode: Int
) : (DisposableEffectScope) -> ExecutorDisposable {

    override fun invoke(scope: DisposableEffectScope): ExecutorDisposable {
        return when (mode) {
            0 -> ExecutorDisposable(executor, 0)
            1 -> ExecutorDisposable(executor, 1)
            2 -> ExecutorDisposable(executor, 2)
            else -> ExecutorDisposable(executor, 3)
        }
    }
}
