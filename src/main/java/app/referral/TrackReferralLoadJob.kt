/*
 * Loads referral data for the view model: it sets the loading flag, fetches on the IO dispatcher,
 * stores the result in status, then clears the flag.
 */
package app.referral

import com.calvitra.android.referral.track.TrackReferralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TrackReferralLoadJob(viewModel: TrackReferralViewModel) {
    viewModel.loading.value = true
    val resultData = viewModel.status
    val repository = viewModel.referralRepository
    val result = withContext(Dispatchers.IO) {
        repository.fetchReferral()
    }
    resultData.value = result
    viewModel.loading.value = false
}
