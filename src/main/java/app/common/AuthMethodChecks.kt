package app.common

import app.phoneauth2.AuthMethod

/** Whether the sign-in form asks for a phone number rather than an e-mail address. */
fun isPhoneMethod(method: AuthMethod): Boolean = method == AuthMethod.Phone
