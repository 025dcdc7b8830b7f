/*
 * Warms an image cache by handing the view model's application context to the destination image
 * preloader whenever run is called.
 */
package app.main

import app.checkout.models.DestinationImageUrls
import com.calvitra.android.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class CacheWarmupJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        DestinationImageUrls.preloadImages(viewModel.appContext)
    }
}
