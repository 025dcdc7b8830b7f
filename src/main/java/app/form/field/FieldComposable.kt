/*
 * Captures the arguments for one of two form-field composables so the call can be replayed later
 * with a Composer. Each constructor fixes mode and fills the shared payload slot with its own
 * type. invoke switches on mode, casts payload back to that type and forwards every stored value,
 * plus the composer it receives, to the matching helper.
 */
package app.form.field

import N0.*
import B0.*
import app.checkout.models.Country
import app.tags.TagSectionHelper
import app.compose2.UiHelpers
import androidx.compose.runtime.Composer

class FieldComposable : Function2<Composer, Int, Unit> {
    /**
     * Set to 0 by the country constructor and 1 by the callback constructor; invoke treats every
     * value other than 0 as the clickable case.
     */
    val mode: Int
    val modifier: N0.p_2
    val enabled: Boolean
    val readOnly: Boolean
    val key: String?
    val label: String?
    val required: Boolean
    // Country in mode 0, click callback otherwise
    val payload: Any?
    val validator: ((String) -> Boolean)?
    val changedFlags: Int
    val defaultFlags: Int

    /**
     * Takes required before key, unlike the callback constructor, so check the argument order when
     * switching between the two.
     */
    constructor(
        modifier: N0.p_2,
        enabled: Boolean,
        readOnly: Boolean,
        required: Boolean,
        key: String?,
        country: Country?,
        label: String?,
        validator: ((String) -> Boolean)?,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.mode = 0
        this.modifier = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.required = required
        this.key = key
        this.payload = country
        this.label = label
        this.validator = validator
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: N0.p_2,
        enabled: Boolean,
        readOnly: Boolean,
        key: String?,
        label: String?,
        required: Boolean,
        onClick: (() -> Unit)?,
        validator: ((String) -> Boolean)?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        this.mode = 1
        this.modifier = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.key = key
        this.label = label
        this.required = required
        this.payload = onClick
        this.validator = validator
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Sets the lowest bit of the stored changedFlags before passing it through
                // B0.e_2.i0, e.g. 6 becomes 7; defaultFlags is passed on as stored.
                val updatedFlags = B0.e_2.i0(changedFlags or 1)
                TagSectionHelper.countryField(
                    modifier,
                    enabled,
                    readOnly,
                    required,
                    key,
                    payload as Country?,
                    label,
                    validator,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
            else -> {
                // Same flag step as the country branch; payload here is the callback, because only
                // the callback constructor sets mode to 1.
                val updatedFlags = B0.e_2.i0(changedFlags or 1)
                UiHelpers.clickableField(
                    modifier,
                    enabled,
                    readOnly,
                    key,
                    label,
                    required,
                    payload as (() -> Unit)?,
                    validator,
                    composer,
                    updatedFlags,
                    defaultFlags,
                )
            }
        }
    }

}
