/*
 * Draws the action button at the foot of several dialogs, with caseIndex choosing the button's
 * label and the rule that enables it. Each even case builds an ActionButton whose click goes to a
 * FormSubmitAction holding this instance's validators map and onAction callback. Each odd case,
 * and the else branch, puts a fresh DialogContentLambda for the case just below it inside
 * UiUtils.CenteredColumn. The validators map is read each time invoke runs, so the enabled state
 * follows whatever the Validatable values report at that moment.
 */
package app.belvoto.ui

import B0.*
import androidx.compose.runtime.Composer
import app.location.FormSubmitAction
import app.ui6.UiUtils
import app.payment.ui.PaymentComposables
import app.runtime.ComposableBlocks
import kotlin.jvm.internal.Lambda

// Odd cases wrap the matching even case in a column; even cases draw the action button.
class DialogContentLambda(
    val validators: Map<String, Validatable>,
    val onAction: ComposeFunction1<Any?, Unit>,
    val caseIndex: Int,
) : Lambda<Unit>(2), ComposeFunction2<Any?, Any?, Unit> {

    /**
     * Takes the composer and the change bits untyped, as the two-argument function interface
     * requires, then either leaves early or runs exactly one when branch; it returns nothing and
     * draws only through the composer.
     */
    override fun invoke(composerArg: Any?, changed: Any?) {
        // The cast throws ClassCastException if anything other than a Composer is passed, so
        // callers must hand the current composer through as the first argument.
        val composer = composerArg as Composer
        // Nothing changed and the composer may skip this group.
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
            // On a skip, control leaves before the when, so no branch below is evaluated and no
            // validator is asked anything on this pass.
            composer.U()
            return
        }
        // Any caseIndex outside 0 to 10, negatives included, lands in the else branch.
        when (caseIndex) {
            0 -> {
                // Cases 0, 6 and 8 show the same Confirm label with isEnabled false and differ
                // only in the last FormSubmitAction argument: 1, 5 and 6.
                ActionButton(
                    modifier = null,
                    shape = null,
                    backgroundColor = 0L,
                    contentColor = 0L,
                    icon = null,
                    isEnabled = false,
                    showHaptic = false,
                    elevation = 0.0f,
                    text = "Confirm",
                    onClick = FormSubmitAction(validators, onAction, 1),
                    composer,
                    100663296,
                    255,
                )
            }

            1 -> {
                // The wrapped lambda gets the same validators and onAction, so the button inside
                // sees this instance's map and callback; only its caseIndex changes, here to 0.
                UiUtils.CenteredColumn(
                    null,
                    0.0f,
                    content = ComposableBlocks.remember(108586981, composer, DialogContentLambda(validators, onAction, 0)),
                    composer,
                    384,
                    3,
                )
            }

            2 -> {
                val map = validators
                // Whether Save Address can be pressed comes wholly from
                // AddressUtils.isAddressValid(map); this case adds no check of its own.
                ActionButton(
                    modifier = null,
                    shape = null,
                    backgroundColor = 0L,
                    contentColor = 0L,
                    icon = null,
                    isEnabled = AddressUtils.isAddressValid(map),
                    showHaptic = false,
                    elevation = 0.0f,
                    text = "Save Address",
                    onClick = FormSubmitAction(map, onAction, 3),
                    composer,
                    100663296,
                    223,
                )
            }

            3 -> {
                UiUtils.CenteredColumn(
                    null,
                    0.0f,
                    content = ComposableBlocks.remember(1726189942, composer, DialogContentLambda(validators, onAction, 2)),
                    composer,
                    384,
                    3,
                )
            }

            4 -> {
                val map = validators
                // The list built below follows the map's own value iteration order, so each
                // Boolean lines up with one map entry.
                val values = map.values
                val destination = ArrayList<Boolean>(Zi.p_2.A0(values, 10))
                val iterator = values.iterator()
                // Every validator is asked isComplete exactly once, even after an earlier one
                // returned false, because the whole list is filled before any check.
                while (iterator.hasNext()) {
                    destination.add((iterator.next() as Validatable).isComplete())
                }
                // For validators reporting true, false, true the list is [true, false, true] and
                // isEnabled is false. With an empty map, all returns true, so Continue is enabled.
                val isEnabled = destination.all { it }
                ActionButton(
                    modifier = null,
                    shape = null,
                    backgroundColor = 0L,
                    contentColor = 0L,
                    icon = null,
                    isEnabled = isEnabled,
                    showHaptic = false,
                    elevation = 0.0f,
                    text = "Continue",
                    onClick = FormSubmitAction(map, onAction, 4),
                    composer,
                    100663296,
                    223,
                )
            }

            5 -> {
                UiUtils.CenteredColumn(
                    null,
                    0.0f,
                    content = ComposableBlocks.remember(1391251031, composer, DialogContentLambda(validators, onAction, 4)),
                    composer,
                    384,
                    3,
                )
            }

            6 -> {
                ActionButton(
                    modifier = null,
                    shape = null,
                    backgroundColor = 0L,
                    contentColor = 0L,
                    icon = null,
                    isEnabled = false,
                    showHaptic = false,
                    elevation = 0.0f,
                    text = "Confirm",
                    onClick = FormSubmitAction(validators, onAction, 5),
                    composer,
                    100663296,
                    255,
                )
            }

            7 -> {
                UiUtils.CenteredColumn(
                    null,
                    0.0f,
                    content = ComposableBlocks.remember(198804613, composer, DialogContentLambda(validators, onAction, 6)),
                    composer,
                    384,
                    3,
                )
            }

            8 -> {
                ActionButton(
                    modifier = null,
                    shape = null,
                    backgroundColor = 0L,
                    contentColor = 0L,
                    icon = null,
                    isEnabled = false,
                    showHaptic = false,
                    elevation = 0.0f,
                    text = "Confirm",
                    onClick = FormSubmitAction(validators, onAction, 6),
                    composer,
                    100663296,
                    255,
                )
            }

            9 -> {
                UiUtils.CenteredColumn(
                    null,
                    0.0f,
                    content = ComposableBlocks.remember(-1096089431, composer, DialogContentLambda(validators, onAction, 8)),
                    composer,
                    384,
                    3,
                )
            }

            10 -> {
                val map = validators
                // Confirm Address takes its enabled state from
                // PaymentComposables.allFieldsValid(map), which is a different check from the one
                // Save Address uses in case 2, although both read the same map.
                ActionButton(
                    modifier = null,
                    shape = null,
                    backgroundColor = 0L,
                    contentColor = 0L,
                    icon = null,
                    isEnabled = PaymentComposables.allFieldsValid(map),
                    showHaptic = false,
                    elevation = 0.0f,
                    text = "Confirm Address",
                    onClick = FormSubmitAction(map, onAction, 8),
                    composer,
                    102236160,
                    159,
                )
            }

            else -> {
                // Besides 11, this branch receives every unlisted index, so an unexpected
                // caseIndex still renders the column around the case 10 button instead of failing.
                UiUtils.CenteredColumn(
                    null,
                    0.0f,
                    content = ComposableBlocks.remember(1119513140, composer, DialogContentLambda(validators, onAction, 10)),
                    composer,
                    384,
                    3,
                )
            }
        }
    }
}
