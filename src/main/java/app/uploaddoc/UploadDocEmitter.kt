/*
 * Runs one upload with loading raised, choosing multiple or single by isMulti, then emits success
 * on events before clearing loading.
 */
package app.uploaddoc

import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel

suspend fun emitUploadDocState(model: UploadDocViewModel) {
    model.loading.emit(true)
    val result = if (model.isMulti) {
        model.uploadMultiple()
    } else {
        model.uploadSingle()
    }
    model.events.emit(result.isSuccess)
    model.loading.emit(false)
}
