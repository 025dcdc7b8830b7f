/*
 * Sends one Unit into the channel of the view model's refreshEvents for each call.
 */
package app.visa.flow

import com.calvitra.android.application.host.VisaApplicationViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectVisaEvents(vm: VisaApplicationViewModel) {
    vm.refreshEvents.channel.send(Unit)
}
