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
