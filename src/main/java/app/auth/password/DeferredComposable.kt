/*
 * Wraps one deferred composable call as a (Composer, Int) -> Unit so it can be replayed later. The
 * private constructor stores a mode tag next to the arguments in untyped fields, and each public
 * constructor fixes that mode: 0 for a text input call, 1 for a surface card call. On invoke, the
 * stored fields are cast back to the types that constructor accepted and passed, with the
 * composer, to UiUtils.OutlinedTextInput or PaymentComposables.SurfaceCard. The private
 * constructor is reached only through these two, so each mode's casts line up with what was
 * stored.
 */
package app.auth.password

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.ComposerUtils
import app.lambdas2.ScopeData
import app.payment.ui.PaymentComposables
import app.ui6.UiUtils
import app.vector.SheetSlot
import androidx.compose.ui.graphics.Shape
import input.TextStyle2
import androidx.compose.foundation.layout.ColumnScope
import styling.ButtonElevation
import app.checkout.models.Country
import theme.PaletteRepository

class DeferredComposable private constructor(
    val mode: Int,
    val modifier: Modifier,
    val state: Any?,
    val enabled: Boolean,
    val extra: Any?,
    val action: () -> Unit,
    val label: Any?,
    val slot: Any?,
    val subtitle: Any?,
    val content: Any?,
    val callback: Function<*>,
    val changedFlags: Int,
    val otherFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Mode 0 form, whose arguments follow the parameter order of OutlinedTextInput.
     */
    constructor(
        modifier: Modifier,
        state: ScopeData,
        enabled: Boolean,
        extra: (Composer, Int) -> Unit,
        action: () -> Unit,
        label: TextStyle2,
        slot: (Composer, Int) -> Unit,
        subtitle: String,
        content: String,
        callback: (String) -> Unit,
        changedFlags: Int,
        otherFlags: Int
    ) : this(0, modifier, state, enabled, extra, action, label, slot, subtitle, content, callback, changedFlags, otherFlags)

    /**
     * Mode 1 form takes action first, as SurfaceCard does, and each argument still lands in the
     * shared field of the same name.
     */
    constructor(
        action: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        state: Shape,
        extra: Country,
        slot: SheetSlot,
        label: ButtonElevation,
        subtitle: PaletteRepository,
        content: ColumnScope,
        callback: Function3<Any, Composer, Int, Unit>,
        changedFlags: Int,
        otherFlags: Int
    ) : this(1, modifier, state, enabled, extra, action, label, slot, subtitle, content, callback, changedFlags, otherFlags)

    /**
     * Casts to function types are not checked at runtime because of type erasure, so a mismatched
     * lambda would fail only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only modes 0 and 1 can be stored, so else always means the SurfaceCard call.
        when (mode) {
            0 -> {
                // The changed argument given to invoke is ignored; the stored changedFlags, with
                // its lowest bit set, goes through updateChangedFlags instead.
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val onValueChange = callback as (String) -> Unit
                UiUtils.OutlinedTextInput(
                    modifier,
                    state as ScopeData,
                    enabled,
                    extra as (Composer, Int) -> Unit,
                    action,
                    label as TextStyle2,
                    slot as (Composer, Int) -> Unit,
                    subtitle as String,
                    content as String,
                    onValueChange,
                    composer,
                    flags,
                    otherFlags
                )
            }
            else -> {
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val contentPadding = content as ColumnScope
                val body = callback as Function3<Any, Composer, Int, Unit>
                PaymentComposables.SurfaceCard(
                    action,
                    modifier,
                    enabled,
                    state as Shape,
                    extra as Country,
                    slot as SheetSlot,
                    label as ButtonElevation,
                    subtitle as PaletteRepository,
                    contentPadding,
                    body,
                    composer,
                    flags,
                    otherFlags
                )
            }
        }
    }
}
