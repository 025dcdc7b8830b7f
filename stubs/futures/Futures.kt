// Stand-in: futures is CameraX's FutureCallback and identity transform (CameraX, not served).
package futures

import mapping.Mapper

interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(exception: Throwable)
}

object Transforms {
    @JvmField
    val IDENTITY = Mapper { it }
}

/** CameraX's FutureCallback over any result. */
typealias FutureCallback = ResultCallback<Any?>

/** CameraX's AsyncFunction: the future of one input. */
interface AsyncFunction {
    fun apply(input: Any?): pending.PendingResult
}

/** CameraX's Futures.immediateFuture. */
object Futures {
    fun immediate(value: Any?): pending.PendingResult = com.google.common.util.concurrent.Futures.immediateFuture(value)
}
