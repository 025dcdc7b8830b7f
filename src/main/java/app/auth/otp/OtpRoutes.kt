package app.auth.otp

/** The OTP screen's route: country and phone as path segments, the OTP session as a query parameter. */
object OtpRoutes {
    const val baseRoute = "auth_otp_route"
    const val route = "$baseRoute/{iso2code_id}/{phone}?session_id={session_id}"
}
