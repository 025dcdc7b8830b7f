// Stand-in: h.d_2 is androidx.activity.result.ActivityResultLauncher as the Stripe web screen holds it; a(input, options) is launch(input, options)
package h

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

abstract class d_2 : ActivityResultLauncher<Any?>() {
    fun a(input: Any?, options: ActivityOptionsCompat?) = launch(input, options)
}
