package app.camera

import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.ExecutorService

/** Shuts the camera's executor down when its effect leaves the composition; every mode does the same. */
class ExecutorDisposable(private val executor: ExecutorService, private val mode: Int) : DisposableEffectResult {
    override fun dispose() {
        executor.shutdown()
    }
}
