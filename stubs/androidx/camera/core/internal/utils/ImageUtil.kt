// Stand-in for androidx.camera:camera-core's image utilities (not served).
package androidx.camera.core.internal.utils

object ImageUtil {
    class CodecFailedException(message: String) : Exception(message)
}
