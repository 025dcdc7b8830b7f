package app.phoneauth2

/** Which sign-in form the auth screen shows. */
enum class AuthMethod { Phone, Email }
