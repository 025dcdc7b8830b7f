// Stand-in: breadcrumbs.BreadcrumbSource is Crashlytics' BreadcrumbSource (firebase-crashlytics, not served).
package breadcrumbs

import events.BreadcrumbHandler

interface BreadcrumbSource {
    fun registerReceiver(analyticsConnector: BreadcrumbHandler)
}
