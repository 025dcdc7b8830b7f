// Join: Rb.I_2 is com.google.firebase.auth.AuthResult; its member a is getUser()
package Rb

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

typealias I_2 = AuthResult

val AuthResult.a: FirebaseUser? get() = user
