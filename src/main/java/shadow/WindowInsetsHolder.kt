/*
 * Pairs a view with its window and builds an insets controller for them; with no window the
 * controller is null.
 */
package shadow

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

class WindowInsetsHolder(val view: View, val window: Window?) {

    val insetsController = window?.let {
        WindowInsetsControllerCompat(it, view)
    }
}
