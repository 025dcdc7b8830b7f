package app.ui.compose

import app.util.AddressUtils
import app.predicate.FormValidation

/**
 * Passes the converted [values] to [onResult] and then calls [onDone], but only when the values are valid.
 */
class LocationConfirmAction(
    private val values: Map<String, Any?>,
    private val onResult: (Any) -> Unit,
    private val onDone: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 share the address check, and every other kind uses form validation. If
            // the values are invalid, neither callback runs.
            0, 1 -> {
                if (AddressUtils.isComplete(values)) {
                    onResult(AddressUtils.toAddress(values))
                    onDone()
                }
            }
            else -> {
                if (FormValidation.validateAllFields(values)) {
                    onResult(FormValidation.toFormState(values))
                    onDone()
                }
            }
        }
    }
}
