/*
 * Predicate that accepts every sheet value by always returning true.
 */
package app.bottomsheet

import r0.h1_2

internal class AcceptAllSheetValues : (h1_2) -> Boolean {
    override fun invoke(value: h1_2): Boolean = true

    companion object {
        val ACCEPT_ALL = AcceptAllSheetValues()
    }
}
