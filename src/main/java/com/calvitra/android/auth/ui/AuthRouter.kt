package com.calvitra.android.auth.ui

import com.google.firebase.auth.FirebaseAuth

/** Picks the auth graph's first screen from who is signed in. */
object AuthRouter {
    /**
     * Signed out (or anonymous): the launch video, which leads to phone sign-in. Signed in but
     * without an email or phone number: the screen that asks for it.
     */
    fun destination(): String {
        val user = FirebaseAuth.getInstance().currentUser
        return when {
            user == null || user.isAnonymous -> "launch_video_route"
            user.email == null -> "update_email_route"
            user.phoneNumber == null -> "request_phone_route"
            else -> "auth_phone_route"
        }
    }
}
