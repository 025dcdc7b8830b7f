package document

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
 * Uploads one picked file to "documents/<access token>/<file name>". Subclasses name the screen
 * and hear each step: the result carries the storage path and the file's type (its extension);
 * a failed upload is reported with onMessage.
 */
abstract class BaseDocumentFragment : BaseFragment(16) {
    abstract fun getTitle(): String
    abstract fun getSubtitle(): String?
    abstract fun getAccessToken(): String
    abstract fun navigateBack()
    abstract fun onResult(uri: String, documentType: String)
    abstract fun onUploadStop()
    abstract fun onMessage(message: String)
    abstract fun onUploadStart()

    private val uploading = mutableStateOf(false)

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) upload(uri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(Modifier.fillMaxWidth().padding(20.dp)) {
                    Text(getTitle(), style = TypographyDefaults.bodyLarge)
                    getSubtitle()?.let { Text(it, style = TypographyDefaults.bodyMediumMuted) }
                    if (uploading.value) {
                        CircularProgressIndicator(Modifier.padding(top = 16.dp))
                    } else {
                        Button(onClick = { picker.launch("*/*") }, modifier = Modifier.padding(top = 16.dp)) { Text(getTitle()) }
                    }
                    TextButton(onClick = { navigateBack() }) { Text(getString(android.R.string.cancel)) }
                }
            }
        }

    private fun upload(uri: Uri) {
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "document"
        val file = File(requireContext().cacheDir, name)
        requireContext().contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        onUploadStart()
        uploading.value = true
        val storagePath = "documents/${getAccessToken()}/$name"
        FirebaseStorage.getInstance().reference.child(storagePath).putFile(Uri.fromFile(file)).addOnCompleteListener { task ->
            uploading.value = false
            onUploadStop()
            if (task.isSuccessful) onResult(storagePath, name.substringAfterLast('.', ""))
            else onMessage(task.exception?.message ?: "Upload failed")
        }
    }
}
