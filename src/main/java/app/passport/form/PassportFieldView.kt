package app.passport.form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.form.field.DisplayedDateState
import app.form.ui.FieldStateContent

/** The passport form's country field (nationality, issuing country) with the caller's composer. */
fun PassportFieldView(modifier: Modifier?, enabled: Boolean, state: DisplayedDateState, composer: Composer, changed: Int, defaults: Int) =
    FieldStateContent(modifier, enabled, state, composer, changed, defaults)
