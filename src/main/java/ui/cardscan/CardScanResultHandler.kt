/*
 * Ends the card-scan activity with its scan result: the result goes into an Intent extra named
 * CardScanActivityResult, is returned with RESULT_OK, and the activity finishes.
 */
package ui.cardscan

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity

class CardScanResultHandler(
    private val receiver: CardScanActivity,
) : (CardScanSheetResult) -> Unit {

    override fun invoke(result: CardScanSheetResult) {
        with(receiver) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    "CardScanActivityResult",
                    result as Parcelable
                )
            )
            // RESULT_OK is sent for every result, so the caller must read the extra to tell
            // outcomes apart.
            finish()
        }
    }
}
