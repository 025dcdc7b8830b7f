// Stand-in: camera2 is CameraX camera2's DisplayInfoManager, MeteringRepeating config and session listeners (CameraX, not served).
package camera2

import android.util.Size

/** DisplayInfoManager: the size a preview fills on the default display. */
class DisplayInfo(private val size: Size) {
    fun previewSize(): Size = size
}

/** MeteringRepeatingSession's use case config: holds no options. */
class RepeatingConfig

/** Told when the repeating surface must be set up again. */
fun interface SurfaceResetListener {
    fun onSurfaceReset()
}

/** SessionConfig.ErrorListener of MeteringRepeatingSession: the owner is the session holder. */
class SessionErrorListener(val owner: Any?)
