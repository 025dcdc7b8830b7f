/*
 * Zero-argument callback whose invoke does nothing, exposed only as shared instances built through
 * a private constructor, so callers reuse them.
 */
package app.dalverio

class NoOpAction : Function0<Unit> {

    private var index: Int = 0

    override fun invoke() {
        // Intentional no-op
    }

    companion object {
        val Noop0 = NoOpAction(0)
        val Noop1 = NoOpAction(1)
        val Noop2 = NoOpAction(2)
        val Noop3 = NoOpAction(3)
        val Noop4 = NoOpAction(4)
    }

    private constructor(index: Int) {
        this.index = index
    }
}
