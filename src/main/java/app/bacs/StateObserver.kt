/*
 * Hands h on the result of the activity's EnumMappings state a ResultSender bound to this activity
 * and sheet controller.
 */
package app.bacs

import Ik.h
import app.bottomsheet.BottomSheetController
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity

class StateObserver(
    private val activity: BacsMandateConfirmationActivity,
    private val flow: BottomSheetController
) {
    suspend operator fun invoke() {
        (activity.I.value as EnumMappings).result.h(
            ResultSender(activity, flow)::invoke
        )
    }
}
