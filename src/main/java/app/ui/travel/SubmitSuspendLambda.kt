/*
 * Submits text through request after setting loading; a success stores the returned message, while
 * a failure sets failed and clears loading.
 */
package app.ui.travel

import androidx.compose.runtime.MutableState

class SubmitSuspendLambda(
    val request: suspend (String) -> Result<String>,
    val text: String,
    val loading: MutableState<Boolean>,
    val message: MutableState<String>,
    val failed: MutableState<Boolean>,
) {
    suspend fun run() {
        loading.value = true
        request(text).onSuccess { msg ->
            message.value = msg
        }.onFailure {
            failed.value = true
            loading.value = false
        }
    }
}
