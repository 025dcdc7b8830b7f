// Stand-in: futures.FutureUtils and FutureCallbackRunnable are CameraX's Futures.nonCancellationPropagating and Futures.CallbackListener (CameraX, not served).
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

object FutureUtils {
    @JvmStatic
    fun <T> detach(future: ListenableFuture<T>): ListenableFuture<T> = Futures.nonCancellationPropagating(future)
}

/** Hands a finished future's value or failure to the callback. */
class FutureCallbackRunnable(private val future: ListenableFuture<*>, private val callback: ResultCallback<Any?>, private val kind: Int) : Runnable {
    override fun run() {
        val value = try {
            Futures.getDone(future)
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
