/*
 * Draws a list of VisaDocumentType values in one of two ways chosen by variant. Variant 0 emits
 * one ScreenComposables.DocumentChip per entry, in list order with repeats kept, each with a fixed
 * label and icon number; any other variant hands the whole list to
 * VisaFormComposables.DocumentList. The composer is always the second argument and the first is
 * never read; an empty list emits nothing in variant 0.
 */
package app.visa.ui

import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util2.ScreenComposables
import app.compose.util2.VisaFormComposables
import app.explore.countrydetail.VisaDocumentType
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class DocumentTypeListLambda(val documentTypes: List<VisaDocumentType>, val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                val c = p2 as Composer
                val changed = (p3 as Number).toInt()
                // p3 carries the changed mask: 0x12 and 0x51 give 16, so if c.E() is also true
                // only c.U() runs and no chips are drawn, while 0x11 gives 17 and always draws.
                if ((changed and 0x51) == 16 && (c as B0.s_2).E()) {
                    (c as B0.s_2).U()
                } else {
                    for (docType in documentTypes) {
                        // Both whens list every VisaDocumentType entry with no else, so adding an
                        // entry fails to compile until it gets a label and an icon here.
                        val name = when (docType) {
                            VisaDocumentType.Passport -> "Passport"
                            VisaDocumentType.Photo -> "Photo"
                            VisaDocumentType.HotelDetails -> "Hotel Details"
                            VisaDocumentType.FlightDetails -> "Flight Details"
                            VisaDocumentType.BankStatement -> "Bank Statement"
                            VisaDocumentType.ITR -> "Income Tax Return (ITR)"
                        }
                        val icon = when (docType) {
                            VisaDocumentType.Passport -> 2131231682
                            VisaDocumentType.Photo -> 2131231683
                            VisaDocumentType.HotelDetails -> 2131231739
                            VisaDocumentType.FlightDetails -> 2131231738
                            VisaDocumentType.BankStatement -> 2131231737
                            VisaDocumentType.ITR -> 2131231740
                        }
                        ScreenComposables.DocumentChip(icon, 0, 1, null, c, name)
                    }
                }
            }
            else -> {
                // This branch does no mask check and never reads p3.
                VisaFormComposables.DocumentList(
                    androidx.compose.foundation.layout.a_2.q(Modifier, 0f, 5f, 0f, 0f, 13),
                    documentTypes, p2 as Composer, 70, 0)
            }
        }
        return Unit
    }
}
