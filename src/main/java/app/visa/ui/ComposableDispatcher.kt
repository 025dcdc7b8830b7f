/*
 * Captures the arguments of a composable call so the call can be replayed as a (Composer?, Int)
 * function routed to one of two renderers. The two constructors differ only in whether the String
 * label or the Boolean selected comes third, and that choice fixes kind for the object's lifetime.
 * invoke ignores its own changed argument. It passes the stored changedFlags with the low bit set,
 * the stored defaultFlags and the received composer, then the other captured values in the same
 * order for both targets.
 */
package app.visa.ui

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose2.CurveMath
import app.core.ComposerUtils
import app.predicate.Modifier2

// Re-invokes one of two composables with the same arguments; kind selects which one
internal class ComposableDispatcher : Function2<Composer?, Int, Unit> {

    /**
     * Set only by the constructors: 1 selects CurveMath.render and 0 selects totalAmountDetail.
     */
    private val kind: Int
    private val modifier: Modifier2
    private val enabled: Boolean
    private val label: String
    private val selected: Boolean
    private val onClick: () -> Unit
    private val changedFlags: Int
    private val defaultFlags: Int

    // Form rendered through CurveMath
    constructor (
        modifier: Modifier2,
        enabled: Boolean,
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.kind = 1
        this.modifier = modifier
        this.enabled = enabled
        this.label = label
        this.selected = selected
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    // Form rendered through totalAmountDetail
    constructor (
        modifier: Modifier2,
        enabled: Boolean,
        selected: Boolean,
        label: String,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.kind = 0
        this.modifier = modifier
        this.enabled = enabled
        this.selected = selected
        this.label = label
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override operator fun invoke(composer: Composer?, changed: Int) {
        when {
            // Example: changedFlags 6 becomes 7 before updateChangedFlags sees it.
            kind == 0 -> {
                totalAmountDetail(
                    ComposerUtils.updateChangedFlags(changedFlags or 1), defaultFlags, modifier, composer,
                    label, onClick, enabled, selected,
                )
            }
            else -> {
                CurveMath.render(
                    ComposerUtils.updateChangedFlags(changedFlags or 1), defaultFlags, modifier, composer,
                    label, onClick, enabled, selected,
                )
            }
        }
    }
}
