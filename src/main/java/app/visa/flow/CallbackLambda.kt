/*
 * A no-argument callback that calls trigger on its Passport.
 */
package app.visa.flow

private class CallbackLambda(private val target: Passport, private val variant: Int) : () -> Unit {
    override fun invoke() {
        target.trigger()
    }
}
