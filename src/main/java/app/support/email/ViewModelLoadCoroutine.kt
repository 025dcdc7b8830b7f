/*
 * Suspending extension whose only step is calling the view model's load().
 */
package app.support.email

import com.calvitra.android.support.ui.email.SupportRequestViewModel

internal suspend fun SupportRequestViewModel.loadViewModel() {
    load()
}
