// Stand-in: callbacks.TaggedListener is CameraX's wrapper that hands the wrapping reader to the listener (CameraX, not served).
package callbacks

import app.input.TaggedHandler
import readers.FrameAvailableListener
import readers.FrameReader

class TaggedListener(private val reader: TaggedHandler, private val listener: FrameAvailableListener, private val kind: Int) :
    FrameAvailableListener {
    override fun onFrameAvailable(reader: FrameReader) = listener.onFrameAvailable(this.reader)
}
