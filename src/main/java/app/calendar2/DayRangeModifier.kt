/*
 * Chooses a text colour and background for each cell from the selection range. The colour goes out
 * through a callback, because the method returns only the modifier. Cells of the shown month pass
 * through a fixed order of checks: past, lone start, range start, interior, range end, today.
 * Leading and trailing cells from neighbouring months always get transparent text. They get a
 * plain band only when the range crosses that month boundary, which keeps the strip continuous at
 * the grid's edges.
 */
package app.calendar2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import app.shape.RangeEndShape
import java.time.LocalDate

// Picks the day's text colour and draws the selection background behind it.
internal class DayRangeModifier(
    private val range: DateSelection,
    private val date: CalendarDay,
    private val today: LocalDate,
    private val onColorChange: (Color) -> Unit,
    private val selectedColor: Color,
    private val rangeColor: Color,
) {
    
    /**
     * Composable, so it must be called during composition. A padding placed before a background
     * shrinks the area that background paints.
     */
    @Composable
    fun modify(modifier: Modifier): Modifier {
        var modifier = modifier

        val startDate = range.startDate
        val endDate = range.endDate
        val selectedColor = selectedColor
        val rangeColor = rangeColor;
        val day = date.date

        // Interior cells use a plain rectangle with vertical padding only, so bands in
        // neighbouring cells meet into one strip.
        val shape: Shape = RectangleShape

        when (date.position) {
            DayPosition.InDate -> {
                onColorChange(Color.Transparent)
                when {
                    startDate != null && endDate != null -> {
                        when {
                            startDate.month == endDate.month
                                    && startDate.year == endDate.year -> {
                            }

                            // Leading cells from the start's month get the band, since the range
                            // runs on into a later month.
                            day.month == startDate.month
                                    && day.year == startDate.year -> {
                                modifier = modifier
                                    .padding(vertical = 4.dp)
                                    .background(rangeColor, shape)

                            }

                            // The first of the month after this cell is the first of the shown
                            // month. If that day is after the start and no later than the end, the
                            // range began in an earlier month and covers these leading cells. For
                            // example, with a start in month M and an end in M+2, the leading
                            // cells of M+2 lie in M+1 and are banded.
                            day.plusMonths(1).withDayOfMonth(1).let {
                                it != startDate && it >= startDate && it <= endDate
                            } -> {
                                modifier = modifier
                                    .padding(vertical = 4.dp)
                                    .background(rangeColor, shape)

                            }

                            else -> {
                            }
                        }
                    }
                }
            }

            DayPosition.MonthDate -> {

                when {
                    // Past days get grey text and no background, even inside a range; DayCell also
                    // disables their clicks.
                    day.isBefore(today) -> {
                        onColorChange(Color(0xFFBEBEBE))
                    }

                    else -> {

                        when {
                            startDate == day && endDate == null -> {
                                onColorChange(Color.White)
                                modifier = modifier
                                    .padding(4.dp)
                                    .background(selectedColor, CircleShape)

                            }

                            // Checked before the end case, so a one-day range, whose start equals
                            // its end, gets the start-side shape.
                            day == startDate -> {
                                onColorChange(Color.White)

                                modifier = modifier
                                    .padding(vertical = 4.dp)
                                    .background(rangeColor, RangeEndShape(true))
                                    .padding(horizontal = 4.dp)
                                    .background(selectedColor, CircleShape)

                            }

                            // Days strictly between the ends get a plain band and dark text, with
                            // no circle.
                            startDate != null && endDate != null && day > startDate && day < endDate -> {
                                onColorChange(Color(0xFF474747))

                                modifier = modifier
                                    .padding(vertical = 4.dp)
                                    .background(rangeColor, shape)
                            }

                            day == endDate -> {
                                onColorChange(Color.White)
                                modifier = modifier
                                    .padding(vertical = 4.dp)
                                    .background(rangeColor, RangeEndShape(false))
                                    .padding(horizontal = 4.dp)
                                    .background(selectedColor, CircleShape)

                            }

                            // Reached only when today is outside the range; it gets a grey outline
                            // ring instead of a fill.
                            day == today -> {
                                onColorChange(Color(0xFF474747))
                                modifier = modifier
                                    .padding(4.dp)
                                    .border(1.dp, Color(0xFFBEBEBE), CircleShape)

                            }

                            else -> {
                                onColorChange(Color(0xFF474747))

                            }

                        }
                    }
                }
            }

            // Trailing cells mirror the leading-cell logic, but around the end date.
            DayPosition.OutDate -> {
                onColorChange(Color.Transparent)
                when {
                    startDate != null && endDate != null -> {
                        when {
                            startDate.month == endDate.month
                                    && startDate.year == endDate.year -> {
                            }

                            day.month == endDate.month
                                    && day.year == endDate.year -> {
                                modifier = modifier
                                    .padding(vertical = 4.dp)
                                    .background(rangeColor, shape)

                            }

                            // The last day of the month before this cell is the last day of the
                            // shown month. If that day is in range but is not the end, the range
                            // runs past the shown month and these cells are banded. For example,
                            // with a start in M and an end in M+2, the trailing cells of M lie in
                            // M+1.
                            day.minusMonths(1).let { lastDayOfPreviousMonth ->
                                lastDayOfPreviousMonth.withDayOfMonth(lastDayOfPreviousMonth.lengthOfMonth()).let {
                                    it != endDate && it >= startDate && it <= endDate
                                }
                            } -> {
                                modifier = modifier
                                    .padding(vertical = 4.dp)
                                    .background(rangeColor, shape)

                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
        // The input chain comes back unchanged when no branch adds padding or a background.
        return modifier
    }
}
