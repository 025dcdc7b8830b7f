/*
 * Ends the mandate flow with a result. It stores the ActivityResult in the activity's intent under
 * extra_activity_result with RESULT_OK, dismisses the bottom sheet, and only then finishes the
 * activity.
 */
package app.bacs

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.bottomsheet.BottomSheetController
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity

class ResultSender(
    private val activity: BacsMandateConfirmationActivity,
    private val flow: BottomSheetController
) {
    suspend operator fun invoke(result: ActivityResult) {
        activity.setResult(
            Activity.RESULT_OK,
            activity.intent
                .putExtra("extra_activity_result", result)
        )

        flow.dismiss()
        activity.finish()
    }
}
