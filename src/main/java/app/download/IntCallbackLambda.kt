/*
 * Binds a fixed Int so that a no-argument call runs callback(value).
 */
package app.download

class IntCallbackLambda(
    private val value: Int,
    private val variant: Int,
    private val callback: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}
