/*
 * Attaches a listener to the frontend_config/calvitra_black node of the Firebase Realtime
 * Database, handing it this producer scope. It then suspends until the flow closes and removes
 * that same listener.
 */
package app.config6

import app.data.profile.addListener
import app.data.profile.removeListener
import com.google.firebase.database.FirebaseDatabase as FetchCountriesAction
import app.dispatch3.ApplicationState
import app.navigation.routes.SnapshotResultHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<ApplicationState>.CalvitraBlackConfigFetch(state: ApplicationState) {
    // The cast throws ClassCastException when provider is not a FirebaseDatabase.
    val database = (state.provider as FetchCountriesAction).reference

    val result = SnapshotResultHandler(this, 4)
    database.child("frontend_config")
        .child("calvitra_black")
        .addListener(result)

    // Detach the listener once the flow collector goes away
    awaitClose {
        database.child("frontend_config").child("calvitra_black").removeListener(result)
    }
}
