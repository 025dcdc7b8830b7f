/*
 * Zero-argument function that does nothing, for wherever a () -> Unit callback is required.
 */
package app.viewdoc

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
