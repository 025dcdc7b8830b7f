/*
 * Lets a VisaType serve as a Labeled option, labelled by its code.
 */
package app.belvoto.ui

import app.form.field.Labeled
import app.checkout.models.VisaType

data class VisaTypeOption(
    val visaType: VisaType
): Labeled {
    override fun getLabel(): String? =
        visaType.code
}
