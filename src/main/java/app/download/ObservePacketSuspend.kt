/*
 * Suspends collecting the view model's event flow and hands each export result to
 * PacketDownloadSuspend, until the flow ends or the caller is cancelled.
 */
package app.download

import androidx.fragment.app.FragmentActivity
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ObservePacketSuspend(
    postCheckoutViewModel: QuameriaPostCheckoutViewModel,
    hostFragment: FragmentActivity,
    hostScope: CoroutineScope
) {
    // collectLatest cancels a handler still running when a newer result arrives; a share or save
    // already launched into hostScope keeps running.
    postCheckoutViewModel.eventFlow.collectLatest { exportResult ->
        PacketDownloadSuspend(hostFragment, hostScope, exportResult)
    }
}
