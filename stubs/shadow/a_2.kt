// Join: shadow.a_2 is the project's WindowInsetsHolder (b = its window, c = its insets controller); on WindowInsetsControllerCompat, a is the controller itself (its impl), a(light) sets light status bars and k0(light) light navigation bars
package shadow

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

typealias a_2 = WindowInsetsHolder

val WindowInsetsHolder.b: Window? get() = window

val WindowInsetsHolder.c: WindowInsetsControllerCompat? get() = insetsController

val WindowInsetsControllerCompat.a: WindowInsetsControllerCompat get() = this

fun WindowInsetsControllerCompat.a(light: Boolean) {
    isAppearanceLightStatusBars = light
}

fun WindowInsetsControllerCompat.k0(light: Boolean) {
    isAppearanceLightNavigationBars = light
}
