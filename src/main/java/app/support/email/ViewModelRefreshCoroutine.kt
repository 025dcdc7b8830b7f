/*
 * Suspending extension whose only step is calling the view model's refresh().
 */
package app.support.email

import com.calvitra.android.support.ui.email.SupportRequestViewModel

internal suspend fun SupportRequestViewModel.refreshViewModel() {
    refresh()
}
