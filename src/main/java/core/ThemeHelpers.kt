package core

import android.app.Activity
import androidx.core.view.WindowCompat

typealias CalvitraPreference = app.checkout.models.SettingsStore

/** Switches the light system bars (dark icons) of [activity] on or off. */
fun toggleLightTheme(activity: Activity, enabled: Boolean) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    controller.isAppearanceLightStatusBars = enabled
    controller.isAppearanceLightNavigationBars = enabled
}
