package app.checkout

import app.config2.IndexedCombinedFlow

/** The array the combine of [flow] keeps its latest values in: one empty slot per flow. */
class IndexedSupplier(private val flow: IndexedCombinedFlow, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flow.flows.size)
}
