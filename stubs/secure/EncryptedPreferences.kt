// Stand-in: secure.EncryptedPreferences is Cashfree core's encrypted preference store (not served); here it keeps the values in a private preference file of its own
package secure

import android.content.Context
import android.content.SharedPreferences

class EncryptedPreferences(context: Context, name: String) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("$name.secure", Context.MODE_PRIVATE)
}
