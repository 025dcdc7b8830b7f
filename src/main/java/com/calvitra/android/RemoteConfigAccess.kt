package com.calvitra.android

import app.config5.ConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The remote config that a ConfigHolder reads from. */
val ConfigHolder.firebaseRemoteConfig: FirebaseRemoteConfig
    get() = source
