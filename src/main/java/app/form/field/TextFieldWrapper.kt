/*
 * Stores every argument of a FormTextField call and replays it when invoked as a (Composer, Int)
 * lambda, so the same text field can be drawn again with the inputs it was given.
 */
package app.form.field

import N0.*
import B0.*
import B0.e_2
import N0.p_2
import androidx.compose.runtime.Composer
import formfields.FormTextField
import app.lambdas2.Y_2

internal class TextFieldWrapper(private val modifier: p_2, private val enabled: Boolean, private val required: Boolean, private val isError: Boolean, private val onAction: () -> Unit, private val title: String,
                               private val leading: (Composer, Int) -> Unit, private val scopeData: Y_2, private val hint: String, private val supportText: String, private val placeholder: String,
                               private val onValueChange: (String) -> Unit, private val singleLine: Boolean, private val changed: Int, private val changed1: Int,
                               private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming i is not used; changed gets bit 1 set by changed or 1 before e_2.i0, while
        // changed1 goes through e_2.i0 unchanged and defaults is passed as stored.
        FormTextField(modifier, enabled, required, isError, onAction, title, leading, scopeData, hint, supportText, placeholder, onValueChange, singleLine, composer, e_2.i0(changed or 1), e_2.i0(changed1), defaults)
    }
}
