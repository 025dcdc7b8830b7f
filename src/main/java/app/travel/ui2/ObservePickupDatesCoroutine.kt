/*
 * Passes the view model's errorEvent and a PickupEventHandler built with the given context to
 * p0_2.h.
 */
package app.travel.ui2

import Ik.p0_2
import android.content.Context
import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel

internal suspend fun observePickupDates(viewModel: ValraRoDateRsViewModel, context: Context?) {
    p0_2.h(viewModel.errorEvent, PickupEventHandler(context, null))
}
