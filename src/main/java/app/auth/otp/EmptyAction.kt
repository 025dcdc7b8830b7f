/*
 * A no-op lambda for callback parameters that need no action.
 */
package app.auth.otp

val EmptyAction: () -> Unit = {}
