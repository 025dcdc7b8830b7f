/*
 * Receives navigation changes and, depending on the kind, acts on a target that is typed only as
 * Any. Kind 0 sends a tab-change analytics event from a MainFragment. Kind 1 updates a
 * MutableState of AppointmentState. All other kinds toggle a PhotoViewModel loading flag. Each
 * branch casts the target to its own type, so pairing a kind with the wrong target throws
 * ClassCastException.
 */
package app.main

import app.tree.*
import androidx.compose.runtime.MutableState
import app.download.ConfigSerializerHolder
import app.navigation3.AppointmentState
import app.photo.compose.PhotoRoute
import app.route.appointment.AppointmentRoute
import app.tree.ItemAction
import app.tree.NavBackStackEntry
import app.tree.NavController
import com.calvitra.android.R
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.ui.main.MainFragment

class NavDestinationListener(val target: Any, val kind: Int) : ItemAction {
    override fun onBind(destination: NavBackStackEntry, controller: NavController) {
        when (kind) {
            0 -> {
                // Only the visa-ready, profile and explore destinations have a tab name; any other
                // destination still sends an event.
                val screenName = if (destination.destinationId == R.id.visaReadyFragment) {
                    "visa_ready"
                } else if (destination.destinationId == R.id.profileFragment) {
                    "profile"
                } else if(destination.destinationId == R.id.exploreFragment) {
                    "explore"
                }  else {
                    // In that case the tab_screen property is sent as null rather than left out.
                    null
                }

                (target as MainFragment).postHogTracker.trackEvent(
                    eventName = "b2c_change_tab", eventProperties = mapOf(
                        "tab_screen" to screenName
                    )
                )
            }
            1 -> {
                // Routes are matched against the class names of the route types. A route matching
                // neither leaves the state unchanged.
                if (destination.route == ConfigSerializerHolder::class.java.name) {
                    (target as MutableState<AppointmentState>).value = AppointmentState.Application
                } else
                    if (destination.route == AppointmentRoute::class.java.name) {
                        (target as MutableState<AppointmentState>).value = AppointmentState.Appointment
                    }
            }
            else -> {
                // Every navigation sets the flag, so leaving PhotoRoute sets it back to false.
                if (destination.route == PhotoRoute.ROUTE) {
                    (target as PhotoViewModel).fullScreenEventHelper.loadingFlow.value = true
                } else {
                    (target as PhotoViewModel).fullScreenEventHelper.loadingFlow.value = false
                }
            }
        }
    }
}
