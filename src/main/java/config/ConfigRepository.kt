package config

import com.calvitra.android.data.model.RemoteStringConfigModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/** The app's frontend config, kept under frontend_config in the realtime database. */
class ConfigRepository(private val database: FirebaseDatabase) {

    /** The config, again on every change; null while it is missing or can't be read. */
    fun frontendConfigFlow(): Flow<RemoteStringConfigModel?> = callbackFlow {
        val ref = database.reference.child("frontend_config")
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(snapshot.getValue(RemoteStringConfigModel::class.java))
            }

            override fun onCancelled(error: DatabaseError) {
                trySend(null)
            }
        }
        ref.addValueEventListener(listener)
        awaitClose { ref.removeEventListener(listener) }
    }

    /** The route's handling, again on every config change: special when the destination has AFC info. */
    fun observe(originCountry: String, destinationCountry: String): Flow<RouteHandling> = frontendConfigFlow().map {
        RouteHandling(originCountry, destinationCountry, it?.afc_countries_info?.containsKey(destinationCountry) == true)
    }
}

data class RouteHandling(val originCountry: String, val destinationCountry: String, val isSpecial: Boolean)
