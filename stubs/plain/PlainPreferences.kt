// Stand-in: plain.PlainPreferences is Cashfree core's unencrypted preference store (not served)
package plain

import android.content.Context
import android.content.SharedPreferences

open class PlainPreferences(context: Context, name: String) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
