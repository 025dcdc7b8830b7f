// Join: camera.CameraCaptureContract is androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview (kind is R8's merge index)
package camera

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class CameraCaptureContract(@Suppress("UNUSED_PARAMETER") kind: Int) : ActivityResultContract<Void?, Bitmap?>() {
    private val contract = ActivityResultContracts.TakePicturePreview()

    override fun createIntent(context: Context, input: Void?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? = contract.parseResult(resultCode, intent)
}
