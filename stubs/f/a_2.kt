// Join: f.a_2 is activity-compose's (internal) ActivityResultLauncherHolder: a = the registered launcher
package f

import androidx.activity.result.ActivityResultLauncher

class a_2 {
    @JvmField var a: ActivityResultLauncher<Any?>? = null
}
