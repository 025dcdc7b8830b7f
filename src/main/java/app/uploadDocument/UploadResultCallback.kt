/*
 * Handles activity results by kind. Kind 0 ignores the result and, one second later on the main
 * thread, runs FragmentActions kind 12 to request the camera permission. Other kinds treat the
 * result as a picked Uri. They copy it in viewModelScope, as an image when its type starts with
 * image/ and as a document otherwise.
 */
package app.uploadDocument

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UploadResultCallback(private val fragment: UploadDocumentBaseFragment, private val kind: Int) : ActivityResultCallback<Any?> {
  override fun onActivityResult(result: Any?) {
    when (this.kind) {
      0 -> {
        // Run the follow-up action on the main thread one second later
        Handler(Looper.getMainLooper()).postDelayed({ FragmentActions(fragment, 12)() }, 1000)
      }
      else -> {
        val uri = result as Uri?

        uri?.let {
          val resolver = fragment.viewModel.context.contentResolver
          // A null Uri or unresolved type skips the copy.
          val contentType = resolver.getType(uri)

          contentType?.let {
            when {
              it.startsWith("image/") -> fragment.viewModel.viewModelScope.launch { copyImageToFileCoroutine(fragment.viewModel, uri) }
              else -> fragment.viewModel.viewModelScope.launch { copyDocumentToFileCoroutine(fragment.viewModel, uri) }
            }
          }
        }
      }
    }
  }
}
