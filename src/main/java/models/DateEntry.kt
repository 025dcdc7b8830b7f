package models

import java.time.LocalDate

/** One day offered in a date row; rows compare entries by value to mark the selected and the highlighted day. */
data class DateEntry(val date: LocalDate)
