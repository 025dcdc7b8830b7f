package app.auth.password

/** VERIFY_EMAIL creates an account for a new email; VERIFY_PASSWORD signs in to an existing one. */
enum class EmailPasswordType { VERIFY_EMAIL, VERIFY_PASSWORD }

data class ErrorMessage(val title: String, val message: String)
