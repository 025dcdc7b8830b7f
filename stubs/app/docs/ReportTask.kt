// Stand-in: Firebase Crashlytics' background task wrapper (not served): runs the report it wraps
package app.docs

class ReportTask(private val task: Runnable, val kind: Int) : Runnable {
    override fun run() = task.run()
}
