// Join: appcore.CoreApp is com.google.firebase.FirebaseApp; context, checkNotDeleted and persistenceKey are its members.
package appcore

import com.google.firebase.FirebaseApp

typealias CoreApp = FirebaseApp

val FirebaseApp.context get() = applicationContext

/** getApplicationContext checks first that the app was not deleted, and throws if it was. */
fun FirebaseApp.checkNotDeleted() {
    applicationContext
}

fun FirebaseApp.persistenceKey(): String = getPersistenceKey()
