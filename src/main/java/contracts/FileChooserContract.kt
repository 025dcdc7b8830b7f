package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Starts the file chooser a web page asked for and gives back the chosen files, null when cancelled. */
class FileChooserContract : ActivityResultContract<Intent, FileChooserContract.Result?>() {
    class Result(val data: Array<Uri>?)

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Result? {
        if (resultCode != Activity.RESULT_OK) return null
        val clip = intent?.clipData
        val uris = when {
            clip != null -> Array(clip.itemCount) { clip.getItemAt(it).uri }
            intent?.data != null -> arrayOf(intent.data!!)
            else -> null
        }
        return Result(uris)
    }
}
