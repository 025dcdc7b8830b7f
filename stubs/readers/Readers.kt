// Stand-in: readers is CameraX's ImageReaderProxy, its listener and TagBundle (CameraX, not served).
package readers

import android.view.Surface
import frames.ImageFrame
import java.util.concurrent.Executor

fun interface FrameAvailableListener {
    fun onFrameAvailable(reader: FrameReader)
}

interface FrameReader {
    fun getSurface(): Surface?
    fun acquireNextFrame(): ImageFrame?
    fun acquireLatestFrame(): ImageFrame?
    fun close()
    fun getFrameFormat(): Int
    fun clearListener()
    fun getHeight(): Int
    fun getWidth(): Int
    fun getMaxFrames(): Int
    fun setListener(listener: FrameAvailableListener, executor: Executor)
}

class FrameTags(val tags: Map<String, Any?>) {
    fun getTag(key: String) = tags[key]
}
