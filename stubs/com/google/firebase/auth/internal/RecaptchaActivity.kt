// Stand-in for firebase-auth's internal reCAPTCHA activity and its config error (not served).
package com.google.firebase.auth.internal

import com.google.firebase.FirebaseException

class RecaptchaActivity {
    companion object {
        /** The activity's shared state holder; nothing runs a reCAPTCHA flow here. */
        @JvmField
        val X0: Any = Any()
    }
}

/** The error firebase-auth raises when no reCAPTCHA config can be fetched. */
class zzbr(message: String) : FirebaseException(message)
