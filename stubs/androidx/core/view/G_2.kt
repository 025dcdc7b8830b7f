// Join: androidx.core.view.G_2 is WindowInsetsControllerCompat's API 30 implementation (b = its view, c = the platform WindowInsetsController)
package androidx.core.view

import android.view.View
import android.view.WindowInsetsController

class G_2(@JvmField var b: View?) {
    @JvmField
    var c: WindowInsetsController? = b?.windowInsetsController
}
