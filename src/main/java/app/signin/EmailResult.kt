package app.signin

/** Outcome of a sign-in that reports the signed-in user's email. */
abstract class EmailResult
