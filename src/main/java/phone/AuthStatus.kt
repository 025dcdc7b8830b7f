package phone

/** Where a finished sign-in goes next: flags are signed in, profile has a phone number, citizenship is known. */
data class AuthStatus(
    val isSignedIn: Boolean,
    val hasPhoneNumber: Boolean,
    val hasCitizenship: Boolean,
)
