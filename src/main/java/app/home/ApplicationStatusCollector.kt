/*
 * Collects stored updates for the application's id into a HomeCollector, returning at once if the
 * application or its id is null.
 */
package app.home

import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.ui.home.HomeViewModel

internal suspend fun HomeViewModel.applicationStatusCollector(
    application: VisaApplication?,
) {
    val verificationStatus = application?:return
    val id = verificationStatus.applicationId?:return
    preferences.observeApplication(id).collect(HomeCollector(this, 1))
}
