package app.bolo

import app.checkout.models.SuccessResult
import com.calvitra.android.bolo.BoloWebviewViewModel
import kotlinx.coroutines.flow.first

internal class LoadUserCoroutine(
    private val model: BoloWebviewViewModel
) {
    /**
     * Suspends until the first user emission. A non-success result gives null.
     */
    internal suspend fun load() {
        // The first name is read but not stored anywhere
        (model.repository.observeUser().first() as? SuccessResult)?.data?.firstName
    }
}
