/*
 * Pairs an optional start and end date as a value with generated equality.
 */
package app.calendar2

import app.dispatch.DispatchLambda
import java.time.LocalDate

data class DateSelection(
    val startDate: LocalDate?,
    val endDate: LocalDate?
) {
    private val hash by lazy(LazyThreadSafetyMode.NONE) {
        DispatchLambda(this)
    }
}
