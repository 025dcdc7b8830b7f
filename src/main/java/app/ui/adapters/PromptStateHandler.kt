/*
 * Callback that updates two Compose states according to kind. The states take different roles for
 * each kind. Each branch casts its value and will throw if it gets the wrong type.
 */
package app.ui.adapters

import androidx.compose.runtime.MutableState
import app.model.ReferralCountryInfo

class PromptStateHandler(
    private val ratingState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A newly picked rating clears the previously selected feedback options
                val rating = value as Rating
                // Picking the same rating again, such as TWO_STAR then TWO_STAR, keeps the current
                // selections.
                if (ratingState.value != rating) {
                    resultState.value = emptySet<String>()
                }
                ratingState.value = rating
            }
            1 -> {
                val country = value as ReferralCountryInfo
                // With kind 1, ratingState holds the picked ReferralCountryInfo and resultState is
                // set to true.
                ratingState.value = country
                resultState.value = true
            }
            else -> {
                val number = value as Number
                number.toFloat()
                // Needs ratingState to hold a Boolean. When it is true, both states reset to
                // false; otherwise nothing changes.
                if (ratingState.value as Boolean) {
                    ratingState.value = false
                    resultState.value = false
                }
            }
        }
    }
}
