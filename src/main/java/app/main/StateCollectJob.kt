package app.main

import com.calvitra.android.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge

/**
 * Merges the session, document-upload and tracked-analytics flows and collects them concurrently
 * with no action, so their side effects run until all complete.
 */
internal class StateCollectJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        merge(
            viewModel.sessionStore.sessionChanges(),
            viewModel.sessionStore.documentsUploader.uploadDocuments(),
            viewModel.analyticsTracker.store.trackedChanges(),
        ).collect()
    }
}
