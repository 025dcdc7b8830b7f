package com.calvitra.android.ui.providers

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf
import app.checkout.models.UiUtils
import java.time.ZoneId
import java.time.ZonedDateTime

/** Resources for composables, read through the hosting fragment's context. */
class ResourceProviderImpl(val context: Context) {
    val resources: Resources get() = context.resources
}

/** The app's formatting helpers, handed to composables. */
class UtilsProviderImpl {
    val uiUtils: UiUtils get() = UiUtils
}

/** The current time, handed to composables. */
class DateProviderImpl {
    fun now(zone: ZoneId): ZonedDateTime = ZonedDateTime.now(zone)
}

/** Null outside a fragment that provides them. */
val LocalResourceProvider = staticCompositionLocalOf<ResourceProviderImpl?> { null }

val LocalUtilsProvider = staticCompositionLocalOf<UtilsProviderImpl?> { null }

val LocalDateProviderProvider = staticCompositionLocalOf<DateProviderImpl?> { null }
