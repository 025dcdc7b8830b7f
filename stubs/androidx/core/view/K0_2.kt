// Join: androidx.core.view.K0_2 is WindowInsetsCompat's Impl (f = getInsets), reached as WindowInsetsCompat.a; a() = getSystemWindowInsetBottom
package androidx.core.view

import androidx.core.graphics.Insets

class K0_2(private val insets: WindowInsetsCompat) {
    fun f(typeMask: Int): Insets = insets.getInsets(typeMask)
}

val WindowInsetsCompat.a: K0_2 get() = K0_2(this)
fun WindowInsetsCompat.a(): Int = systemWindowInsetBottom
