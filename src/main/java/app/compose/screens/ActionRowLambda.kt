/*
 * Packs a title, selection state, click handler, modifier and two flags into a (Composer, Int)
 * function that calls one of two composables when invoked. The public constructor used decides
 * which: the form with modifier first sets mode 0 for LabeledButton, and the form with title first
 * sets mode 1 for AddMoneySection. invoke ignores its Int argument and forwards every stored value
 * in the same order to either target.
 */
package app.compose.screens

import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens2.AddMoneySection
import app.compose.screens3.LabeledButton

class ActionRowLambda private constructor(
    val mode: Int,
    val title: String,
    val selected: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val expanded: Boolean,
    val visible: Boolean,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Takes the same values as the next constructor, and only the parameter order differs, so
     * moving modifier to the front is what selects mode 0.
     */
    constructor(
        modifier: Modifier,
        title: String,
        selected: Boolean,
        expanded: Boolean,
        visible: Boolean,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(0, title, selected, onClick, modifier, expanded, visible, changed, defaults)
    constructor(
        title: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        expanded: Boolean,
        visible: Boolean,
        changed: Int,
        defaults: Int
    ) : this(1, title, selected, onClick, modifier, expanded, visible, changed, defaults)
    override fun invoke(composer: Composer, p2: Int) {
        // Any mode other than 0 reaches AddMoneySection, but only the two public constructors set
        // mode, and they use 0 or 1.
        when (mode) {
            0 -> {
                // changed or 1 forces bit 0 on, so a stored 6 arrives as B0.e_2.i0(7) and a stored
                // 0 as B0.e_2.i0(1); defaults passes through unchanged.
                LabeledButton(B0.e_2.i0(changed or 1), defaults, modifier, composer, title, onClick, selected, expanded, visible)
            }
            else -> {
                AddMoneySection(B0.e_2.i0(changed or 1), defaults, modifier, composer, title, onClick, selected, expanded, visible)
            }
        }
    }
}
