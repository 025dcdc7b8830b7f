package app.auth

/** Outcome of asking for an OTP: a session to verify against, or one of the [ChoiceOptions] failures. */
abstract class OtpResult

data class OtpSessionSuccess(val sessionId: String) : OtpResult()

/** Outcome of verifying an OTP: [VerifySuccess], or one of the [ResolvedStates] failures. */
abstract class AuthResult2

/** A null token means Firebase already signed the user in, so no custom-token sign-in follows. */
data class VerifySuccess(val token: String?) : AuthResult2()

abstract class ScreenState

/** Outcome of a sign-in step that carries no data of its own ([DefaultAnimationSpecs.instance]). */
abstract class AuthResult
