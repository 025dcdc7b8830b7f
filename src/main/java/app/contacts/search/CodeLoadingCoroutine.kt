package app.contacts.search

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Handles one referral code value.
 *
 * Immediately sets [state] to whether a code is present, then after
 * 9 seconds stores the code in [value].
 */
class CodeLoadingCoroutine(
    private val state: MutableState<Boolean>,
    private val value: MutableState<String?>,
) : suspend (String?) -> Unit {

    override suspend fun invoke(input: String?) {
        val code = input
        // Presence is set at once, before the delay. A null code sets it to false.
        state.value = code != null
        // If this call is cancelled during the wait, for example by a newer value, the stored code
        // stays unchanged.
        delay(9000L)
        value.value = code
    }
}
