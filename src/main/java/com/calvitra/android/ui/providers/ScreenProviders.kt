package com.calvitra.android.ui.providers

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf
import app.checkout.models.UiUtils

/** Resources for composables, read through the hosting fragment's context. */
class ResourceProviderImpl(val context: Context) {
    val resources: Resources get() = context.resources
}

/** The app's formatting helpers, handed to composables. */
class UtilsProviderImpl {
    val uiUtils: UiUtils get() = UiUtils
}

/** Null outside a fragment that provides them. */
val LocalResourceProvider = staticCompositionLocalOf<ResourceProviderImpl?> { null }

val LocalUtilsProvider = staticCompositionLocalOf<UtilsProviderImpl?> { null }
