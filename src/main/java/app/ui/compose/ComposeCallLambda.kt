/*
 * Stores the arguments of one of six composable calls in a two-argument function object that runs
 * later with a Composer and a changed value. Every constructor fills the same six fields and sets
 * kind. invoke casts its arguments, switches on kind and recasts each stored Any? field to the
 * parameter type of the chosen call. Kind 1 builds a constrained icon-button layout itself; the
 * other kinds forward to a single call.
 */
package app.ui.compose

import v1.*
import app.predicate.*
import app.core.*
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.ui.Modifier
import app.predicate.Modifier2
import app.core.ComposerImpl
import app.core.ComposerUtils
import kotlin.Unit
import app.model.PickupAddress
import androidx.compose.ui.semantics.SemanticsModifier
import helpers.ScopeUtils
import parts.ConstraintBlocks
import parts.ComposableContents
import app.compose.util.ScreenUtils
import values.ValueLabel
import com.calvitra.android.application.checkout.CheckoutComposables2
import app.lazylist.ButtonStyle
import buttons.IconButtonContent
import v1.TextStyle2
import app.checkout.models.Country
import images.GlideRequestScope

class ComposeCallLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Kinds 0 to 4 are matched explicitly, and every other value,
     * including the 5 set by the ButtonStyle constructor, runs ButtonStyle.Content.
     */
    @JvmField val kind: Int
    /**
     * Most kinds forward this unchanged; kind 1 shifts its bits to build the flag words of its two
     * inner calls.
     */
    @JvmField val state: Int
    /**
     * Every kind except 1 forwards this with bit 0 forced on by changed or 1. Kind 1 passes it and
     * changedFlags to its inner call as plain arguments.
     */
    @JvmField val changed: Int
    @JvmField val changedFlags: Int
    @JvmField val modifier: Any?
    @JvmField val third: Any?

    constructor(
        modifier: Modifier2,
        state: Int,
        third: Any?,
        changed: Int,
        changedFlags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.modifier = modifier
        this.state = state
        this.third = third
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Stores the same fields as the constructor above; only the positions of state and third in
     * the parameter list differ.
     */
    constructor(
        modifier: Modifier2,
        third: Any?,
        state: Int,
        changed: Int,
        changedFlags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.modifier = modifier
        this.third = third
        this.state = state
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 1. scope becomes the modifier field, and iconAction becomes third, which is the
     * click handler of the inner icon button.
     */
    constructor(
        scope: SemanticsModifier,
        action: Function0<Any?>,
        iconAction: Function0<Any?>,
        state: Int,
        changed: Int,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 1
        this.modifier = scope
        this.third = iconAction
        this.state = state
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 5, so invoke falls through to else and calls Content on the stored ButtonStyle.
     */
    constructor(
        buttonStyle: ButtonStyle,
        state: Int,
        modifier: Modifier2,
        changed: Int,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 5
        this.third = buttonStyle
        this.state = state
        this.modifier = modifier
        this.changed = changed
        this.changedFlags = changedFlags
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedValue = (p2 as Number).toInt()
        when (kind) {
            0 -> android.support.v4.media.session.b_2.g(
                modifier as Modifier2,
                state,
                third as PickupAddress,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            // The skip test keeps bits 0, 1 and 3 and compares them with 2. A changed value of 2
            // may skip when the composer is skipping, while 3 or 10 always run the body.
            1 -> {
                // Skip the body when nothing changed and the composer is skipping
                if (((changedValue and 0xb) xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val localStringsProvider =
                        ScopeUtils.resolve(modifier as SemanticsModifier).value as SemanticsModifier
                    val firstRef = localStringsProvider.createRef()
                    val secondRef = localStringsProvider.createRef()
                    val boxScopeInstance = Modifier
                    // The icon button's flag word keeps bits 1 to 3 of state shifted right by 9
                    // and always adds 0x6000. For example, state 0x400 gives 0x6002 and state
                    // 0x200 gives 0x6000.
                    IconButtonContent(
                        third as Function0<Any?>,
                        SemanticsModifier.constrain(boxScopeInstance, firstRef, ConstraintBlocks.iconButton),
                        false,
                        null,
                        ComposableContents.icon,
                        composer,
                        ((state shr 9) and 0xe) or 0x6000,
                        12,
                    )
                    // The next flag word keeps bits 7 to 12 of state shifted left by 3 and always
                    // adds 0x30. For example, state 0x10 shifts to 0x80, and the word becomes
                    // 0xB0.
                    val shifted = state shl 3
                    io.ktor.utils.io.p_2.t(
                        SemanticsModifier.constrain(boxScopeInstance, secondRef, ConstraintBlocks.content),
                        true,
                        changed,
                        changedFlags,
                        composer,
                        (shifted and 0x380) or 0x30 or (shifted and 0x1c00),
                        0,
                    )
                }
            }
            2 -> ScreenUtils.ImageContent(
                modifier as Modifier2,
                third as GlideRequestScope,
                state,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            3 -> CheckoutComposables2.CountryRow(
                modifier as Modifier2,
                third as Country,
                state,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            4 -> ValueLabel(
                modifier as Modifier2,
                state,
                third as TextStyle2,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            else -> (third as ButtonStyle).Content(
                state,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
                modifier as Modifier2,
                composer,
            )
        }
        return Unit
    }
}
