/*
 * Submitting the photo only records ApplicationStep.Photo as completed for the current application
 * id. PhotoSubmitter is a suspend function object whose invoke ignores its scope and calls
 * submitPhoto.
 */
package app.photo2

import app.chatsdk.ApplicationStep
import com.calvitra.android.application.photo.host.PhotoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun PhotoViewModel.submitPhoto() {
    applSharedPrefs.saveCompletedStep(applicationId, ApplicationStep.Photo)
}

/** The launched block that runs [submitPhoto]. */
class PhotoSubmitter(private val model: PhotoViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.submitPhoto()
}
