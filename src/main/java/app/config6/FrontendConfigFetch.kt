/*
 * Attaches a listener to the whole frontend_config node of the Firebase Realtime Database, passing
 * it this producer scope. It then suspends until the flow is closed and detaches that listener.
 */
package app.config6

import app.data.sync.SnapshotListener
import app.data.profile.addListener
import app.data.profile.removeListener
import com.google.firebase.database.FirebaseDatabase as FetchCountriesAction
import app.dispatch3.ApplicationState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<ApplicationState>.FrontendConfigFetch(state: ApplicationState) {
    val database = (state.provider as FetchCountriesAction).reference

    val result = SnapshotListener(this, 1)
    database.child("frontend_config")
        .addListener(result)

    // Detach the listener once the flow collector goes away
    awaitClose {
        // The same result instance given to addListener is passed here, so the pair matches.
        database.child("frontend_config").removeListener(result)
    }
}
