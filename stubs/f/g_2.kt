// Join: f.g_2 is androidx.activity.result.ActivityResultLauncher (a = launch(input, options))
package f

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

typealias g_2 = ActivityResultLauncher<*>

@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.a(input: Any?, options: ActivityOptionsCompat?) =
    (this as ActivityResultLauncher<Any?>).launch(input, options)
