/*
 * A (String) -> Unit callback that discards every string it gets.
 */
package app.dial

internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(s: String) {
        // no-op
    }
}
