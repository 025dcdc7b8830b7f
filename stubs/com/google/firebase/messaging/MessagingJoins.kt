// Join: FirebaseMessaging.a() is its blockingGetToken(): the token, waited for on the calling thread (getToken() through Tasks.await)
package com.google.firebase.messaging

import com.google.android.gms.tasks.Tasks

fun FirebaseMessaging.a(): String = Tasks.await(token)
