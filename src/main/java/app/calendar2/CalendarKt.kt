/*
 * Draws a scrollable date picker: a row of weekday labels, a divider, then a vertical calendar
 * running from the current month to twelve months later, each month under an English title. The
 * picker keeps no selection of its own. The caller passes the chosen day in and receives taps
 * through onDaySelected, and DatePicker forwards both, with the date bounds and the Sunday flag,
 * to each day cell. DayCheckbox uses those bounds to decide whether a cell is clickable and which
 * colors it gets.
 */
package app.calendar2

import U0.*
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TypographyDefaults
import com.kizitonwose.calendar.compose.VerticalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import l0.j_2
import r0.O_2
import r0.Q_2
import U0.v_2
import r0.g

@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    minDate: LocalDate = LocalDate.now(),
    maxDate: LocalDate = LocalDate.MAX,
    disableSundays: Boolean = false,
    day: CalendarDay?,
    onDaySelected: (CalendarDay) -> Unit

) {
    // Remembered without keys, so the month is fixed at first composition and the calendar range
    // does not shift while the picker stays on screen.
    val currentMonth = remember {
        YearMonth.now()
    }
    val startMonth = remember { currentMonth }
    // The range covers thirteen months: if the current month is March, the last month shown is
    // March of the following year.
    val endMonth = remember { currentMonth.plusMonths(12) }
    // The same ordering feeds the header labels and the calendar's first day of week, so each
    // label sits above its column.
    val daysOfWeek = remember { daysOfWeek() }
    val currentDate = remember(minDate) { minDate }

    val scope = rememberCoroutineScope()
    val state = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = daysOfWeek.first()
    )

    // Keyed on Unit, this runs once when the picker enters composition and jumps to minDate's
    // month; a later change of minDate does not scroll again.
    LaunchedEffect(Unit) {
        state.scrollToMonth(YearMonth.from(minDate))
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DaysOfWeekRow(
            modifier = Modifier.padding(horizontal = 24.dp),
            daysOfWeek = daysOfWeek,

            )

        Divider(modifier = Modifier.padding(top = 8.dp), color = weekdayColor)
        // The horizontal padding matches DaysOfWeekRow's 24dp, so the seven label columns line up
        // with the seven day columns.
        VerticalCalendar(

            modifier = Modifier.padding(horizontal = 24.dp),

            state = state,

            contentPadding = PaddingValues(bottom = 100.dp),
            dayContent = { calendarDay -> CalendarDayContent(
                disableSundays,
                currentDate,
                maxDate,
                day,
                onDaySelected
            )(this, calendarDay) },
            monthHeader = { month ->
                MonthTitle(month)
            }
        )
    }

}

private val weekdayColor = Color(0xFFCDD5DF)


private val outsideMonthColor = Color(0xFF9AA4B2)


@Composable
fun DaysOfWeekRow(
    modifier: Modifier = Modifier,
    daysOfWeek: List<DayOfWeek>,

    ) {
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Each label has weight 1f, so the seven names share the row equally. Locale.ENGLISH with
        // TextStyle.SHORT gives names such as "Mon" whatever the device locale.
        daysOfWeek.forEach { dayOfWeek ->
            Text(
                text = (dayOfWeek.getDisplayName(
                    TextStyle.SHORT,
                    Locale.ENGLISH
                )),
                modifier = Modifier.weight(1f),
                color = outsideMonthColor,
                textAlign = TextAlign.Center,
                style = TypographyDefaults.tagSmall,
            )
        }
    }
}

@Composable
fun MonthTitle(calendarMonth: CalendarMonth) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 8.dp, start = 16.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "${calendarMonth.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${calendarMonth.yearMonth.year}",
            textAlign = TextAlign.Center,
            style = TypographyDefaults.tagLarge,
        )
    }
}


@Composable
internal fun DayCheckbox(
    disableSundays: Boolean,
    day: CalendarDay,
    minDate: LocalDate,
    maxDate: LocalDate,
    isSelected: Boolean,
    onDaySelected: (CalendarDay) -> Unit
) {

    // Selected cells read their color from Q_2.a.current, which must hold an O_2 or the cast
    // throws.
    val backgroundColor = when {
        isSelected -> (Q_2.a.current as O_2).g()
        else -> v_2.j
    }

    // A cell is clickable only if it belongs to the shown month, its date lies within minDate and
    // maxDate inclusive, and it is not a Sunday while disableSundays is set. With minDate on the
    // 10th, the 9th is disabled and the 10th is enabled.
    val isEnabled = day.position == DayPosition.MonthDate &&
            day.date >= minDate &&
            day.date <= maxDate &&
            (!disableSundays || day.date.dayOfWeek != DayOfWeek.SUNDAY)
    // Padding comes before the clip, background and clickable, so the colored, tappable area is
    // inset 6dp inside the square cell.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .testTag("MonthDay")
            .padding(6.dp)
            .clip(j_2.a)
            .background(
                color = backgroundColor,
                shape = RectangleShape
            )
            .clickable(
                enabled = isEnabled,
                onClick = {
                    onDaySelected(day)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        val textColor = when (day.position) {
            DayPosition.InDate -> v_2.j
            // Selection is tested first, so a selected day gets v_2.f even outside the bounds. The
            // next test is the exact negation of the isEnabled date rules.
            DayPosition.MonthDate -> if (isSelected) {
                v_2.f
            } else if (day.date.isBefore(minDate) ||
                day.date.isAfter(maxDate) ||
                (disableSundays && day.date.dayOfWeek == DayOfWeek.SUNDAY)
            ) {
                v_2.e
            } else {
                v_2.k
            }

            DayPosition.OutDate -> v_2.j
        }
        Text(
            text = day.date.dayOfMonth.toString(),
            color = textColor,
            style = TypographyDefaults.bodySmall,
        )
    }
}
