/*
 * Loads a document and publishes its page count and first-page URI into Compose state, toggling
 * two flags around the suspend call.
 */
package app.download

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.navigation3.DocFileInfo
import app.core.FormState

suspend fun loadFirstPageCoroutine(
  loadDocument: suspend (String) -> DocFileInfo?,
  localBaseUrl: String,
  isLoading: MutableState<Boolean>,
  errorMessage: MutableState<Boolean>,
  pageText: FormState,
  pageUri: MutableState<String>
) {
  isLoading.value = false
  // `errorMessage` is true while `loadDocument` runs and false after it. If the call throws, it
  // stays true.
  errorMessage.value = true
  val state = loadDocument(localBaseUrl)
  when (state) {
    // `isLoading` becomes true only when no document info is returned.
    null -> isLoading.value = true
    else -> {
      pageText.intValue = state.totalPages
      pageUri.value = Uri.fromFile(state.firstPage).toString()
    }
  }
  errorMessage.value = false
}
