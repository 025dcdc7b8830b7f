// Join: app.compose2.c_2 is androidx.core.os's BundleApi21ImplKt (a = putSize, b = putSizeF)
package app.compose2

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object c_2 {
    @JvmStatic fun a(bundle: Bundle, key: String, value: Size?) = bundle.putSize(key, value)
    @JvmStatic fun b(bundle: Bundle, key: String, value: SizeF?) = bundle.putSizeF(key, value)
}
