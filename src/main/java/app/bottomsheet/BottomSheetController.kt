/*
 * Drives a modal bottom sheet from coroutines: show expands it through ExpandSheetJob, dismiss
 * hides it through HideSheetJob, and awaitDismissReason suspends on a snapshot flow of the sheet
 * state before reporting why it closed. dismissReason is the only shared state; dismiss writes it
 * and awaitDismissReason reads it.
 */
package app.bottomsheet

import B0.*
import B0.c1_2
import Ik.r
import androidx.compose.runtime.snapshotFlow
import app.checkout.CheckoutSdk
import app.coroutines.repeatSuspending
import app.hashing.M0_2
import r0.g1_2
import r0.d
import app.hashing.a

class BottomSheetController(
    val modalBottomSheetState: g1_2,
    val visibilityHost: CheckoutSdk,
) {
    var dismissReason: MapLocation? = null

    suspend fun awaitDismissReason(): MapLocation {
        val flow = snapshotFlow(SheetStateAccessor(0, this))
        r(flow, RemoteApplicant(2, null))
        // A null reason means dismiss was never called, so the close is counted as a swipe by the
        // user.
        return dismissReason ?: MapLocation.SwipedDownByUser
    }

    suspend fun dismiss() {
        // Set before any suspension so that a waiting awaitDismissReason sees it.
        dismissReason = MapLocation.Programmatically
        if ((visibilityHost.visibleState as c1_2<Any?>).value as Boolean) {
            val dispose = visibilityHost.controller as M0_2?
            dispose?.a()
            // Wait until the host reports it is no longer shown
            r(
                snapshotFlow { (visibilityHost.visibleState as c1_2<Any?>).value },
                AddressCreator(2, null),
            )
        }
        if (modalBottomSheetState.d()) {
            repeatSuspending(
                times = 10,
                action = { HideSheetJob(this).invoke() },
            )
        }
    }

    suspend fun show() {
        repeatSuspending(
            times = 10,
            action = { ExpandSheetJob(this).invoke() },
        )
        r(
            snapshotFlow(SheetStateAccessor(1, this)),
            ComposeModifier(2, null),
        )
    }
}
