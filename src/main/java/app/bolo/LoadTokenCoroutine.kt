/*
 * Suspends until the database's token flow emits once, and stores that first value as the model's
 * currentUrl.
 */
package app.bolo

import com.calvitra.android.bolo.BoloWebviewViewModel
import kotlinx.coroutines.flow.first

internal class LoadTokenCoroutine(
    private val model: BoloWebviewViewModel
) {
    internal suspend fun load() {
        model.currentUrl = model.repository.database.updateTokenFlow().first()
    }
}
