/*
 * Starts one UploadPdfJob per itinerary in the view model's upload state and waits for all of
 * them. It then writes the collected storage paths to the realtime database.
 */
package app.manual.itinerary

import com.calvitra.android.application.flightHotel.manual.UploadItineraryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.tasks.await

// Uploads every itinerary PDF in parallel, then stores the uploaded paths under the
// signed-in user's application.
class UploadItinerariesJob(private val viewModel: UploadItineraryViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val pathPrefix = "${viewModel.userId}/${viewModel.applicationId}"
        val uploadedPaths = mutableListOf<String>()
        // awaitAll rethrows the first failure, so the database write below runs only if every
        // upload succeeded.
        viewModel.uploadState.value.map { itinerary ->
            scope.async {
                UploadPdfJob(pathPrefix, itinerary, uploadedPaths, viewModel).run()
            }
        }.awaitAll()

        val mainApi = viewModel.tripRepository.remote
        val userUid = mainApi.userRepository.getUserId()
        val databaseRef = mainApi.database.reference
        // With no signed-in user, the uploads still happen but no paths are written.
        if (userUid != null) {
            databaseRef.child(userUid)
                .child("applications")
                .child(viewModel.applicationId)
                .child("surfer_manual_uploads")
                .setValue(uploadedPaths)
                .await()
        }
    }
}
