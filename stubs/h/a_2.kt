// Join: h.a_2 is androidx.activity.result.ActivityResult (a = resultCode, b = data)
package h

import android.content.Intent
import androidx.activity.result.ActivityResult

typealias a_2 = ActivityResult

val ActivityResult.a: Int get() = resultCode
val ActivityResult.b: Intent? get() = data
