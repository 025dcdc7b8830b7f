/*
 * Renders the phone-auth screen body in one of two ways, chosen by kind when the object is built.
 * Kind 0 lays out a prefix box and a phone number field in a constraint scope. It works out
 * whether the number is valid from the UI state and passes the callbacks and remapped change flags
 * to the field. Kind 1 passes the state, all callbacks and both flag words to PhoneAuthContent.
 * Each secondary constructor fixes the kind and fills the two untyped capture slots, and invoke
 * casts them back; a capture of the wrong type fails with ClassCastException.
 */
package app.phoneauth2

import N0.*
import S0.*
import B0.*
import androidx.compose.runtime.Composer
import app.checkout.models.Country
import app.common.isValidPhoneNumber
import app.constraints.ConstrainLambda
import app.focus.FocusLambda
import app.phoneauth.ui.PhoneAuthContent
import app.phoneauth.ui.PhoneNumberField
import app.phoneauth.ui.PhonePrefixBox
import O1.b
import O1.a

/**
 * The primary constructor is private, so callers must use a secondary constructor that hardcodes
 * kind. changedFlags and changedFlags2 are the caller's change bitmasks, which invoke reshapes
 * before passing them on.
 */
class ContentLambda private constructor(
    private val kind: Int,
    private val model: PhoneAuthUiState,
    private val onBack: () -> Unit,
    private val onSelect: (Country) -> Unit,
    private val onChange: (String) -> Unit,
    private val onEdit: (String) -> Unit,
    private val onClick: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onSubmit: (String) -> Unit,
    // Kind 0 keeps the layout scope and the focus owner here, kind 1 two more callbacks.
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 1: firstAction and secondAction fill the capture slots in that order and later become
     * PhoneAuthContent's tenth and eleventh callbacks.
     */
    constructor(
        model: PhoneAuthUiState,
        onBack: () -> Unit,
        onSelect: (Country) -> Unit,
        onChange: (String) -> Unit,
        onEdit: (String) -> Unit,
        onClick: () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onSubmit: (String) -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(
        1, model, onBack, onSelect, onChange, onEdit, onClick, onConfirm, onCancel, onSubmit,
        firstAction, secondAction, changedFlags, changedFlags2
    )

    /**
     * Parameters are reordered into the primary layout, and onCancel arrives last, after both flag
     * words.
     */
    constructor(
        layoutScope: O1.o_2,
        unusedAction: () -> Unit,
        focusOwner: S0.h_2,
        model: PhoneAuthUiState,
        onSelect: (Country) -> Unit,
        onChange: (String) -> Unit,
        onEdit: (String) -> Unit,
        onBack: () -> Unit,
        onSubmit: (String) -> Unit,
        onClick: () -> Unit,
        onConfirm: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int,
        onCancel: () -> Unit
    ) : this(
        0, model, onBack, onSelect, onChange, onEdit, onClick, onConfirm, onCancel, onSubmit,
        layoutScope, focusOwner, changedFlags, changedFlags2
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // The operators group left to right, so this tests (p2 and 0xb) == 2. For example,
                // p2 = 2 gives 2 xor 2 = 0 and skips while the composer is skipping, but p2 = 3
                // gives 1 and recomposes.
                if ((p2 and 0xb xor 2) == 0 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val scope = x4.a_2.e(firstCapture as O1.o_2).b as O1.o_2
                    // Two references are taken in a fixed order: the first for the prefix box, the
                    // second for the number field, which the prefix constraints depend on.
                    val prefixRef = scope.b()
                    val fieldRef = scope.b()
                    val modifier = N0.m_2.b
                    val prefixModifier = androidx.compose.foundation.layout.d_2.q(modifier, 98, 44)
                    // The prefix constraint lambda is rebuilt only when fieldRef changed or
                    // nothing is stored yet; otherwise the stored instance is reused across
                    // recompositions.
                    val changed = p1.changed(fieldRef)
                    var prefixConstraints = p1.rememberedValue()
                    if (changed || prefixConstraints === Composer.Empty) {
                        prefixConstraints = ConstrainLambda(fieldRef, 4)
                        p1.updateRememberedValue(prefixConstraints)
                    }
                    PhonePrefixBox(
                        O1.o_2.a(prefixModifier, prefixRef, prefixConstraints as (O1.f_2) -> Unit),
                        p1,
                        0,
                        0
                    )
                    // ConstraintBlock is a stateless singleton, so it needs no remembering and is
                    // the same instance on every pass.
                    val fieldModifier = O1.o_2.a(modifier, fieldRef, ConstraintBlock)
                    val model = this.model
                    val country = model.country
                    val phoneNumber = model.phoneNumber
                    // A null phoneNumber is parsed as an empty string, but the field still
                    // receives the raw nullable value.
                    val number = phoneNumber ?: ""
                    val regionCode = country.regionCode
                    val phoneUtil = wd.b_2.d()
                    var isValidNumber = false
                    // The local number is parsed against the country's region code. Only if that
                    // check fails or throws does the fallback to the full number's
                    // isValidPhoneNumber run, and a null fullNumber counts as invalid.
                    try {
                        isValidNumber = phoneUtil.k(phoneUtil.p(number, regionCode))
                    } catch (e: Exception) {
                        // an unparseable number counts as invalid
                    }
                    val isValid: Boolean
                    if (!isValidNumber) {
                        val fullNumber = model.fullNumber
                        isValid = fullNumber != null && fullNumber.isValidPhoneNumber()
                    } else {
                        isValid = true
                    }
                    val focusOwner = secondCapture as S0.h_2
                    // The field receives onCancel wrapped together with the focus owner rather
                    // than the bare callback.
                    val onCancelWithFocus = FocusLambda(focusOwner, onCancel, 5)
                    val flags = changedFlags
                    // Bits 7–9 of changedFlags land at bits 25–27 of the first flag word and bits
                    // 10–12 land at 28–30. For example, changedFlags = 0x80 gives shifted
                    // 0x2000000, so the first word is 0x2000040.
                    val shifted = flags shl 18
                    val high = flags shr 15
                    // flags2 gathers changedFlags bits 13–15 into bits 1–3, bits 22–24 into 7–9,
                    // bits 25–27 into 10–12 and bits 28–30 into 13–15. It also moves changedFlags2
                    // bits 1–3 to 16–18; changedFlags2 = 2 adds 0x10000.
                    val flags2 = (high and 0xe000) or
                        ((flags shr 12) and 0xe or (high and 0x380) or (high and 0x1c00)) or
                        ((changedFlags2 shl 15) and 0x70000)
                    // The first flag word always carries 0x40 on top of the shifted bits, and the
                    // trailing argument is 0.
                    PhoneNumberField(
                        fieldModifier,
                        focusOwner,
                        country,
                        model.hint,
                        phoneNumber,
                        model.fullNumber,
                        model.errorText,
                        isValid,
                        onSelect,
                        onChange,
                        onEdit,
                        onCancelWithFocus,
                        onBack,
                        onSubmit,
                        onClick,
                        onConfirm,
                        p1,
                        (0xe000000 and shifted) or 0x40 or (shifted and 0x70000000),
                        flags2,
                        0
                    )
                }
            }
            else -> {
                // Every non-zero kind lands here without a skip check. The low bit of changedFlags
                // is forced on before i0, while changedFlags2 passes through i0 unchanged.
                val flags = B0.e_2.i0(changedFlags or 1)
                val flags2 = B0.e_2.i0(changedFlags2)
                val firstAction = firstCapture as () -> Unit
                val secondAction = secondCapture as () -> Unit
                PhoneAuthContent(
                    model,
                    onBack,
                    onSelect,
                    onChange,
                    onEdit,
                    onClick,
                    onConfirm,
                    onCancel,
                    onSubmit,
                    firstAction,
                    secondAction,
                    p1,
                    flags,
                    flags2
                )
            }
        }
    }
}
