// Stand-in: appcheck.TokenResult is firebase-appcheck's AppCheckTokenResult (not served): a token and the error that replaced it.
package appcheck

import com.google.firebase.FirebaseException

class TokenResult(@JvmField val token: String, @JvmField val error: FirebaseException?)
