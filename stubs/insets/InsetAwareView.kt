// Stand-in: insets.InsetAwareView is material's BaseTransientBottomBar as its window-insets listener sees it (the extra margin insets are private there); a(), b() and c() are WindowInsetsCompat's system-window left, bottom and right insets
package insets

import androidx.core.view.WindowInsetsCompat

interface InsetAwareView {
    var leftInset: Int
    var bottomInset: Int
    var rightInset: Int

    fun applyInsets()
}

fun WindowInsetsCompat.a(): Int = systemWindowInsetLeft
fun WindowInsetsCompat.b(): Int = systemWindowInsetBottom
fun WindowInsetsCompat.c(): Int = systemWindowInsetRight
