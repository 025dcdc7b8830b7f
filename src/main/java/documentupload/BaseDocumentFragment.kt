package documentupload

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.home.BaseFragment
import app.style.TypographyDefaults
import com.google.firebase.storage.FirebaseStorage
import java.io.File

/**
 * Uploads one document: the user picks a file, it is copied into the cache and put in storage
 * under "documents/[documentPath]/<file name>". Subclasses name the screen and react to each step;
 * a failed upload can be retried with the same file.
 */
abstract class BaseDocumentFragment : BaseFragment(16) {
    abstract val documentLabel: String?
    abstract val documentPath: String
    abstract val title: String

    abstract fun onCancel(path: String?)
    abstract fun onBack()
    abstract fun onUploadStarted()
    abstract fun onUploadRetry()
    abstract fun onDocumentUploaded(path: String, storagePath: String?)

    private val uploading = mutableStateOf(false)
    private val failedFile = mutableStateOf<File?>(null)

    // No file picked counts as a cancel; there is no local path yet.
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) onCancel(null) else upload(copyToCache(uri), retry = false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(Modifier.fillMaxWidth().padding(20.dp)) {
                    Text(title, style = TypographyDefaults.bodyLarge)
                    documentLabel?.let { Text(it, style = TypographyDefaults.bodyMediumMuted) }
                    if (uploading.value) {
                        CircularProgressIndicator(Modifier.padding(top = 16.dp))
                    } else {
                        val failed = failedFile.value
                        Button(onClick = { if (failed != null) upload(failed, retry = true) else picker.launch("*/*") },
                            modifier = Modifier.padding(top = 16.dp)) { Text(title) }
                    }
                    TextButton(onClick = { onBack() }) { Text(getString(android.R.string.cancel)) }
                }
            }
        }

    private fun copyToCache(uri: Uri): File {
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "document"
        val file = File(requireContext().cacheDir, name)
        requireContext().contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun upload(file: File, retry: Boolean) {
        if (retry) onUploadRetry() else onUploadStarted()
        uploading.value = true
        val storagePath = "documents/$documentPath/${file.name}"
        FirebaseStorage.getInstance().reference.child(storagePath).putFile(Uri.fromFile(file)).addOnCompleteListener { task ->
            uploading.value = false
            if (task.isSuccessful) {
                failedFile.value = null
                onDocumentUploaded(file.path, storagePath)
            } else {
                failedFile.value = file
            }
        }
    }
}
