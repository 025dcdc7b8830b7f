// Join: app.screens.v0 is the static bag holding FirebaseAuth.getInstance() (v0.L())
package app.screens

import com.google.firebase.auth.FirebaseAuth

object v0 {
    @JvmStatic
    fun L(): FirebaseAuth = FirebaseAuth.getInstance()
}
