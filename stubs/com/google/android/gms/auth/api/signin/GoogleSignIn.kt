// Stand-in for play-services-auth's Google sign-in (not served): the account a test signs in with is the one the app gets back; without one the sign-in is cancelled.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(val context: Context, val options: GoogleSignInOptions) {
    val signInIntent: Intent get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.packageName)

    fun signOut(): Task<Void?> {
        GoogleSignIn.account = null
        return Tasks.forResult(null)
    }
}

object GoogleSignIn {
    /** The account the user picks; a test sets it. */
    @JvmStatic
    var account: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        account?.let { Tasks.forResult(it) } ?: Tasks.forException(ApiException(Status(12501, "Sign in cancelled")))

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = account
}
