/*
 * Provides shared one-argument callbacks that cast their argument and then drop it: mode 0
 * converts a Number to Long and returns true, and modes 1 onward only cast and return Unit.
 */
package app.form.field

import t1.*
import t1.k_2

internal class DefaultUnitCallback(private val mode: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            // An argument of the wrong type makes the cast throw here rather than returning.
            0 -> {
                (p1 as Number).toLong()
                return true
            }
            1 -> p1 as k_2
            2 -> p1 as String
            3 -> p1 as String
            4 -> p1 as String
            5 -> p1 as String
            else -> p1 as String
        }
        return Unit
    }

    companion object {
        /**
         * alwaysTrue is the default rangeCheck of SelectableDateState, so a date passes the range
         * step until another check is set.
         */
        val alwaysTrue = DefaultUnitCallback(0)
        val emptySemantics = DefaultUnitCallback(1)
        val ignoreTextA = DefaultUnitCallback(2)
        val ignoreTextB = DefaultUnitCallback(3)
        val ignoreTextC = DefaultUnitCallback(4)
        val ignoreTextD = DefaultUnitCallback(5)
        val ignoreTextE = DefaultUnitCallback(6)
    }
}
