/*
 * Packs the arguments of one composable call into a replayable (Composer, Int) lambda, choosing by
 * the integer kind among three traveler form sections and a traveler picker. The private
 * constructor keeps everything in untyped slots. The two public constructors fill those slots in a
 * fixed order: the first for sections, with a caller-chosen kind, and the second for the picker,
 * with kind fixed at 3. invoke casts each slot back to the type its target expects and forwards
 * both captured flag words through updateChangedFlags, so the slot order in the constructors and
 * the casts in invoke must stay in step.
 */
package app.traveler.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.form.FormController
import app.form.fields.CheckField
import app.form.fields.DateField
import app.form.fields.InputField
import app.form.fields.PhoneField
import app.form.fields.SelectField
import app.paging.PageState
import app.selection.SelectionState
import app.traveler.filter.TravelerFilter
import app.traveler.model.TravelerFormConfig
import app.traveler.picker.TravelerPickers
import javax.inject.Provider
import kotlin.jvm.internal.Lambda

/**
 * Slots first to sixth and viewModel hold different types per kind: form fields and a
 * FormController for kinds 0 to 2, and the list, filter, selection, paging state, two callbacks
 * and a TravelerPickerState for every other kind.
 */
@Suppress("UNCHECKED_CAST")
class SectionLambda private constructor(
    private val kind: Int,
    private val state: TravelerFormConfig,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val content: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val viewModel: Any?,
    private val onAction: Function<*>,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The kind passed here must match the subtype of section: 0 for BasicInfoSection, 1 for
     * DocumentSection and 2 for ContactSection, or the cast in invoke throws. Any other kind sends
     * the call to the picker branch, whose casts then fail on these arguments.
     */
    constructor(
        state: TravelerFormConfig,
        enabled: Boolean,
        readOnly: Boolean,
        section: TravelerSection,
        first: InputField,
        second: InputField,
        third: CheckField,
        fourth: DateField,
        fifth: SelectField,
        sixth: PhoneField,
        viewModel: FormController,
        onAction: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int,
        kind: Int,
    ) : this(
        kind, state, enabled, readOnly, section, first, second, third, fourth, fifth, sixth, viewModel, onAction,
        changedFlags, changedFlags2,
    )

    /**
     * Always builds kind 3, so invoke takes its else branch; provider lands in content, travelers
     * through onItemAction in first to sixth, and pickerState in viewModel.
     */
    constructor(
        provider: Provider<*>,
        enabled: Boolean,
        travelers: List<*>,
        filter: TravelerFilter,
        readOnly: Boolean,
        selection: SelectionState,
        pageState: PageState,
        onSelect: Function1<*, *>,
        onItemAction: Function2<*, *, *>,
        state: TravelerFormConfig,
        pickerState: TravelerPickerState,
        onAction: Function1<*, *>,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(
        3, state, enabled, readOnly, provider, travelers, filter, selection, pageState, onSelect, onItemAction,
        pickerState, onAction, changedFlags, changedFlags2,
    )

    /**
     * The incoming changed value is never read; every branch rebuilds its flags from the two
     * captured words instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bit 0 is set on the first flag word only, before updateChangedFlags; a captured
                // 4 goes in as 5, while changedFlags2 goes in unchanged.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                val updatedFlags2 = updateChangedFlags(changedFlags2)
                val controller = viewModel as FormController
                val action = onAction as () -> Unit
                TravelerScreens.basicInfoSection(
                    state, enabled, readOnly, content as BasicInfoSection, first as InputField, second as InputField,
                    third as CheckField, fourth as DateField, fifth as SelectField, sixth as PhoneField, controller,
                    action, composer, updatedFlags, updatedFlags2,
                )
            }

            1 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                val updatedFlags2 = updateChangedFlags(changedFlags2)
                val controller = viewModel as FormController
                val action = onAction as () -> Unit
                TravelerScreens.documentSection(
                    state, enabled, readOnly, content as DocumentSection, first as InputField, second as InputField,
                    third as CheckField, fourth as DateField, fifth as SelectField, sixth as PhoneField, controller,
                    action, composer, updatedFlags, updatedFlags2,
                )
            }

            2 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                val updatedFlags2 = updateChangedFlags(changedFlags2)
                val controller = viewModel as FormController
                val action = onAction as () -> Unit
                TravelerScreens.contactSection(
                    state, enabled, readOnly, content as ContactSection, first as InputField, second as InputField,
                    third as CheckField, fourth as DateField, fifth as SelectField, sixth as PhoneField, controller,
                    action, composer, updatedFlags, updatedFlags2,
                )
            }

            else -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                val updatedFlags2 = updateChangedFlags(changedFlags2)
                val pickerState = viewModel as TravelerPickerState
                val action = onAction as Function1<*, *>
                TravelerPickers.travelerPicker(
                    content as Provider<*>, enabled, first as List<*>, second as TravelerFilter, readOnly,
                    third as SelectionState, fourth as PageState, fifth as Function1<*, *>,
                    sixth as Function2<*, *, *>, state, pickerState, action, composer, updatedFlags, updatedFlags2,
                )
            }
        }
    }
}
