// Stand-in: camera.CaptureSession and CaptureSessionRepository are CameraX camera2's CaptureSession and the repository of sessions being created (CameraX, not served); camera.Ordinals reads R8's unboxed enum codes (code = ordinal + 1)
package camera

class CaptureSessionRepository {
    @JvmField val lock = Any()
    @JvmField val creatingCaptureSessions = LinkedHashSet<CaptureSession>()

    fun getCreatingCaptureSessions(): List<CaptureSession> = synchronized(lock) { ArrayList(creatingCaptureSessions) }
}

class CaptureSession(@JvmField val repository: CaptureSessionRepository) {
    @JvmField var closed = false

    /** Marks the session released; its surfaces are no longer used. */
    fun finishClose() {
        closed = true
    }
}

object Ordinals {
    @JvmStatic fun ordinalOf(code: Int): Int = code - 1
}
