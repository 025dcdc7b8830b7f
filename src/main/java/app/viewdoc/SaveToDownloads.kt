package app.viewdoc

import android.os.Build
import app.checkout.models.AppUtils
import com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the given file to the Downloads directory and reports the result.
 */
suspend fun SaveToDownloads(model: ViewDocViewModel, file: File) {
    // Below API 29, returns before emitting anything.
    if (Build.VERSION.SDK_INT < 29) {
        return
    }
    // Progress is emitted before saving; the save result follows on actions.
    model.events.emit(true)
    val fileName = model.config.fileName ?: file.name
    model.actions.emit(AppUtils.saveFileToDownloads(model.context, fileName, file))
}

/** The launched block that runs [SaveToDownloads]. */
class SaveToDownloads(private val model: ViewDocViewModel, private val file: File, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveToDownloads(model, file)
}
