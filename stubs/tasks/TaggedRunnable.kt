// Join: tasks.TaggedRunnable is CameraX's output::close, run when a released processor can't take a surface (CameraX, not served)
package tasks

class TaggedRunnable(private val output: Any?, private val kind: Int) : Runnable {
    override fun run() = (output as AutoCloseable).close()
}
