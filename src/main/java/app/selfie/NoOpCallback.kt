/*
 * A singleton () -> Unit callback whose invocation has no effect.
 */
package app.selfie

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
