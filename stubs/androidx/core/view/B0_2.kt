// Join: androidx.core.view.B0_2 is an R8 outline of platform calls (j = new android.view.WindowInsets.Builder(), API 30)
package androidx.core.view

import android.view.WindowInsets

object B0_2 {
    @JvmStatic fun j(): WindowInsets.Builder = WindowInsets.Builder()
}
