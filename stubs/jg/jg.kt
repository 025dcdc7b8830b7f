// Join: jg is stripe paymentsheet's card details section (r0_2 = CardDetailsSectionController: a = its card details element, b = isCardScanEnabled; t0.e = the heading() semantics; u0 = the card-scan result handler) (not served)
package jg

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.SectionFieldElement

class r0_2(@JvmField val a: Element, @JvmField val b: Boolean) {
    /** The card details element; c is the field-error controller its section reports. */
    class Element(@JvmField val c: Any?) : SectionFieldElement(IdentifierSpec.Generic("card_details"), "Card number")
}

object t0 {
    @JvmField val e: (SemanticsPropertyReceiver) -> Unit = { it.heading() }
}

/** Puts a completed scan's card number into the card details element. */
fun u0(controller: r0_2): (CardScanSheetResult) -> Unit = { result ->
    if (result is CardScanSheetResult.Completed) controller.a.value.value = result.pan
}
