// Stand-in: insets is a view's initial padding and the callback that applies window insets to a copy of it.
package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat

class Padding {
    var start = 0
    var top = 0
    var end = 0
    var bottom = 0
}

fun interface InsetsCallback {
    fun onApply(view: View, insets: WindowInsetsCompat, initialPadding: Padding): WindowInsetsCompat
}
