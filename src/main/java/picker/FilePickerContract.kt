package picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContract

/**
 * Lets the user pick one PDF or image document; the result is its display name and Uri, or null
 * when cancelled. [kind] is the selector the minified build gave this contract (2: documents).
 */
class FilePickerContract(val kind: Int) : ActivityResultContract<Unit, Pair<String, Uri>?>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        this.context = context.applicationContext
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/png", "image/jpeg", "image/jpg"))
            .addCategory(Intent.CATEGORY_OPENABLE)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<String, Uri>? {
        val uri = intent?.data?.takeIf { resultCode == Activity.RESULT_OK } ?: return null
        // The provider's display name keeps the file's extension; the last path segment is the fallback.
        val name = context?.contentResolver?.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        return (name ?: uri.lastPathSegment ?: uri.toString()) to uri
    }
}
