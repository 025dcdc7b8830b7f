/*
 * Three fixed no-argument callbacks picked by variant. Variants 0 and 1 do nothing, and any other
 * value posts BusEvent on the default AppEventBus.
 */
package app.visa.flow

import bus.AppEventBus
import events.BusEvent

private class NoopLambda(private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
            }

            1 -> {
            }

            else -> {
                AppEventBus.getDefault().post(BusEvent)
            }
        }
    }

    companion object {
        val doNothing: NoopLambda = NoopLambda(0)

        val ignore: NoopLambda = NoopLambda(1)

        val postEvent: NoopLambda = NoopLambda(2)
    }
}
