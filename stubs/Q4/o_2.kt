// Join: Q4.o_2 is the app's app.calendar2.DateSelection under its machine-made name (a = startDate, b = endDate)
package Q4

import app.calendar2.DateSelection
import java.time.LocalDate

typealias o_2 = DateSelection

val DateSelection.a: LocalDate? get() = startDate
val DateSelection.b: LocalDate? get() = endDate
