// Stand-in for firebase-auth's component registrar (not served): builds the FirebaseAuth instance.
package com.google.firebase.auth

class FirebaseAuthRegistrar {
    companion object {
        @JvmStatic
        fun `_lambda$getComponents$0`(vararg args: Any?): FirebaseAuth = FirebaseAuth.getInstance()
    }
}
