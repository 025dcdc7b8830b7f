package com.calvitra.android.ui.main

import app.chatsdk.BundleDownloader
import app.chatsdk.BundleUpdateJob

/** Brings the React Native bundle up to the version that remote config names, if it is newer. */
suspend fun BundleDownloader.downloadBundles() = BundleUpdateJob(this).run()
