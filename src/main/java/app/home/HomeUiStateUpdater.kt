/*
 * Reads items from the file store on the IO dispatcher, then publishes them into itemsState.
 */
package app.home

import com.calvitra.android.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.homeUiStateUpdater() {
    itemsState.value =
        withContext(Dispatchers.IO) {
            fileStore.readItems()
        }
}
