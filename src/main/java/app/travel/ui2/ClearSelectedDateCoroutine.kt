/*
 * Stores the given id in the view model's applicationId state, replacing any earlier value.
 */
package app.travel.ui2

import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel

internal suspend fun clearSelectedDate(viewModel: ValraRoDateRsViewModel, id: String) {
    viewModel.applicationId.value = id
}
