/*
 * Forces a fresh Firebase ID token for the current user into the ref; with no user, the ref is set
 * to null.
 */
package app.di3

import app.screens.firebaseAuthInstance
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.tasks.await

suspend fun fetchIdToken(token: Ref.ObjectRef<String?>) {
    token.element = firebaseAuthInstance().currentUser
        ?.getIdToken(true)
        ?.await()
        ?.token
}
