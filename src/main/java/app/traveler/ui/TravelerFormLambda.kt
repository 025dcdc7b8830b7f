/*
 * Replays TravelerScreens.formFields for kind 0, or TravelerScreens.formReview for any other kind,
 * from one set of captured arguments: the config, two booleans, six field objects and a flag word.
 */
package app.traveler.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.form.fields.CheckField
import app.form.fields.DateField
import app.form.fields.InputField
import app.form.fields.PhoneField
import app.form.fields.SelectField
import app.traveler.model.TravelerFormConfig
import kotlin.jvm.internal.Lambda

/**
 * Both kinds receive exactly the same arguments in the same order, so only kind decides which
 * screen is drawn.
 */
class TravelerFormLambda(
    private val state: TravelerFormConfig,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val validator: InputField,
    private val options: InputField,
    private val fieldState: CheckField,
    private val errorState: DateField,
    private val onFirstChange: SelectField,
    private val onSecondChange: PhoneField,
    private val changedFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bit 0 is set on changedFlags before updateChangedFlags, so 2 becomes 3; the
                // incoming changed value is not used in either branch.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                TravelerScreens.formFields(
                    state, enabled, readOnly, validator, options, fieldState, errorState, onFirstChange,
                    onSecondChange, composer, updatedFlags,
                )
            }

            else -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                TravelerScreens.formReview(
                    state, enabled, readOnly, validator, options, fieldState, errorState, onFirstChange,
                    onSecondChange, composer, updatedFlags,
                )
            }
        }
    }
}
