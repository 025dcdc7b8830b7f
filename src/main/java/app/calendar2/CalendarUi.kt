/*
 * Shows a weekday header, a divider and a vertically scrolling month grid, and turns day clicks
 * into a start/end date range. MonthCalendar owns the range as remembered state. Every DayCell
 * reads that state when it recomposes, DayRangeModifier turns it into colours and backgrounds, and
 * the onDaySelected handler rewrites it on each click. After every change a LaunchedEffect passes
 * the range to SelectionUpdateCoroutine, which calls onDateSelected only when the range differs
 * from selectedDate.
 */
package app.calendar2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.compose.VerticalCalendar as DatePickerContent
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek as getWeekDays
import com.kizitonwose.calendar.compose.rememberCalendarState
import app.style.ColorPalette
import app.style.TypographyDefaults
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

@Composable
fun MonthCalendar(
    modifier: Modifier = Modifier,
    date: LocalDate = LocalDate.now(),
    selectedDate: DateSelection = DateSelection(null, null),
    onDateSelected: (LocalDate?, LocalDate?) -> Unit = DateOrderComparator,
) {

    // The grid spans thirteen months: it opens on the current month, which is also its first
    // month, and ends twelve months later.
    val currentMonth: YearMonth = remember { YearMonth.now() }
    val startMonth: YearMonth = remember { currentMonth }
    val endMonth: YearMonth = remember { currentMonth.plusMonths(12) }
    // Recomputed only when date changes; it is both the cutoff for clickable days and the day that
    // gets the outline ring.
    val today: LocalDate = remember(date) { date }

    // Keyed on selectedDate. A different selection from the caller replaces the local range, while
    // an equal one keeps the clicks already made.
    val selectedRange = remember(
        selectedDate
    ) {

        mutableStateOf<DateSelection>(
            value = selectedDate
        )

    }

    val daysOfWeek: List<DayOfWeek> = remember {

        getWeekDays()

    }
    // The header's first weekday is also the grid's first column, so labels and day cells line up.
    val defaultModel = rememberCalendarState(
        startMonth,
        endMonth,
        currentMonth,
        daysOfWeek.first()
    )

    Column(
        modifier = modifier,
    ) {

        DaysOfWeekRow(
            modifier = Modifier.padding(horizontal = 24.dp),
            daysOfWeek = daysOfWeek
        )

        Divider(
            modifier = Modifier.padding(top = 8.dp),
            color = ColorPalette.DividerColor
        )

        DatePickerContent(
            modifier = Modifier.padding(horizontal = 24.dp),
            state = defaultModel,
            contentPadding = PaddingValues(bottom = 100.dp),
            dayContent = { day ->
                DayCell(
                    day = day,
                    today = today,
                    range = selectedRange.value,
                    onDaySelected = {
                        selectedRange.value?.also { currentSelectedRange ->

                            when {

                                // Click rules: while there is no start, the clicked day becomes
                                // the start.
                                currentSelectedRange.startDate == null -> {
                                    selectedRange.value = currentSelectedRange.copy(startDate = it.date)
                                }

                                currentSelectedRange.endDate == null -> {

                                    // With only a start set, the click closes the range and swaps
                                    // the ends when needed, so start is never after end. For
                                    // example, start on the 10th and click the 5th to get the 5th
                                    // to the 10th. Clicking the start again gives a one-day range.
                                    selectedRange.value = when {
                                        currentSelectedRange.startDate > it.date -> {
                                            currentSelectedRange.copy(
                                                startDate = it.date,
                                                endDate = currentSelectedRange.startDate
                                            )
                                        }

                                        else -> {
                                            currentSelectedRange.copy(endDate = it.date)
                                        }
                                    }

                                }

                                else -> {
                                    // With both ends set, a click begins a new range at the
                                    // clicked day.
                                    selectedRange.value =
                                        currentSelectedRange.copy(startDate = it.date, endDate = null)

                                }

                            }
                        }

                    },
                )
            },
            monthHeader = { month ->
                MonthTitle(month)
            },
        )


    }

    // Runs after each range change. When the caller feeds the reported range back as selectedDate,
    // the state equals it and no second report follows.
    LaunchedEffect(
        key1 = selectedRange.value
    ) {
        SelectionUpdateCoroutine(selectedDate, onDateSelected, selectedRange)
    }

}

/**
 * Only days of the shown month, from today on, are clickable, and they show no ripple. The click
 * handler is remembered per callback and day.
 */
@Composable
fun DayCell(
    day: CalendarDay,
    today: LocalDate,
    range: DateSelection,
    onDaySelected: (CalendarDay) -> Unit,
){
    // Starts transparent and is overwritten by the colour callback that DayRangeModifier calls.
    var color = Color.Transparent
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = day.position == DayPosition.MonthDate && day.date >= today,
                onClick = remember(onDaySelected, day) { DaySelectLambda(0, onDaySelected, day) },
            )
            .composed {
                // modify is composable, so it runs inside composed. TodayColor is passed in as the
                // colour of the band between the range ends.
                DayRangeModifier(range, day, today, { color = it }, SelectedColor, TodayColor).modify(this)
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "${day.date.dayOfMonth}",
            color = color,
            style = TypographyDefaults.bodySmall,
        )

    }
}

/**
 * Fill of the circle drawn on range ends and on a lone start.
 */
val SelectedColor = ColorPalette.selection

val TodayColor = ColorPalette.selectionRange
