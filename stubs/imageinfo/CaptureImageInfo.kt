// Stand-in: imageinfo.CaptureImageInfo is CameraX's image info read from a capture result (CameraX, not served).
package imageinfo

import androidx.camera.core.ImageInfo
import results.TimestampedResult

class CaptureImageInfo(val result: TimestampedResult) : ImageInfo {
    override val rotationDegrees get() = 0
    override val timestamp get() = result.timestamp
}
