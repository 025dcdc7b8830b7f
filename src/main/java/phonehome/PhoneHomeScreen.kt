package phonehome

import kotlinx.serialization.Serializable

/** The phone sign-in home screen; it carries no arguments. */
@Serializable
data object PhoneHomeScreen
