package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.form.field.GenderField
import app.form.ui.FieldStateContent

/** Composables under the file-class name the decompiled lambdas call them by, with their composer. */
object AppComposablesKt {
    /** The gender drop-down of a form. */
    fun GenderSelection(modifier: Modifier?, enabled: Boolean, field: GenderField, composer: Composer, changed: Int, defaults: Int) =
        FieldStateContent(modifier, enabled, field, composer, changed, defaults)
}
