/*
 * Stores every argument of a DateField call and replays it when invoked as a (Composer, Int)
 * lambda, so the same date field can be drawn again from the captured inputs.
 */
package app.form.field

import N0.*
import S0.*
import B0.*
import B0.e_2
import N0.p_2
import S0.h_2
import androidx.compose.runtime.Composer
import formfields.DateField
import app.lambdas2.Y_2

internal class DateFieldWrapper(private val modifier: p_2, private val scopeData: Y_2, private val required: Boolean, private val enabled: Boolean, private val name: String,
                                private val content: (Composer, Int) -> Unit, private val onAction: () -> Unit, private val textStyle: h_2, private val hint: String,
                                private val supportText: String, private val onValueChange: (String) -> Unit, private val changed: Int, private val changed1: Int,
                                private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The received i is ignored; the stored changed value gets bit 1 set by changed or 1
        // before e_2.i0, while changed1 and defaults are passed on as stored.
        DateField(modifier, scopeData, required, enabled, name, content, onAction, textStyle, hint, supportText, onValueChange, composer, e_2.i0(changed or 1), e_2.i0(changed1), defaults)
    }
}
