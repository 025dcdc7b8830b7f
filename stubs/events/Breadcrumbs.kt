// Stand-in: events.BreadcrumbHandler is Crashlytics' breadcrumb handler over CrashlyticsCore (core: start time, controller: its log and background worker); BreadcrumbTask is the controller's write-to-log job (firebase-crashlytics, not served).
package events

import java.util.concurrent.ExecutorService

class BreadcrumbHandler(@JvmField val core: Core) {
    class Core(@JvmField val startTime: Long, @JvmField val controller: Controller)

    class Controller(@JvmField val worker: ExecutorService) {
        /** Breadcrumbs written so far, each with its time since the core started. */
        @JvmField val log = java.util.concurrent.CopyOnWriteArrayList<Pair<Long, String>>()
    }
}

class BreadcrumbTask(val controller: BreadcrumbHandler.Controller, val elapsed: Long, val message: String) : Runnable {
    override fun run() {
        controller.log.add(elapsed to message)
    }
}
