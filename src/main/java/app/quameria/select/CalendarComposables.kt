/*
 * Draws a vertically scrolling month calendar in which the user picks a day. showCalendar builds a
 * calendar state covering the current month plus the next twelve, scrolls once to the month of
 * startDate, and lays out a weekday header, a divider and the month list. Each month gets its
 * title from monthHeader through MonthHeaderLambda, and each day gets its cell from dayCell
 * through VerticalCalendarDayLambda. dayCell uses the date range, the Sunday flag and selectedDays
 * to decide whether a day can be clicked, and clicks reach onDaySelected as a LocalDate.
 */
package app.quameria.select

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition.MonthDate as DateClickable
import com.kizitonwose.calendar.compose.VerticalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.daysOfWeek as getWeekDays
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

object CalendarComposables {
    val dividerColor: Color = Color(0xFFCDD5DF)
    val weekdayLabelColor: Color = Color(0xFF9AA4B2)

    @Composable
    fun showCalendar(
        modifier: Modifier = Modifier,
        startDate: LocalDate = LocalDate.now(),
        endDate: LocalDate = LocalDate.MAX,
        excludeSunday: Boolean = false,
        selectedDays: Set<LocalDate> = emptySet(), 
        selectedDay: CalendarDay?,
        onDaySelected: (LocalDate) -> Unit
    ){
        // remember with no key computes this once per composition, so the scrollable range does
        // not move if the screen stays open past the end of a month.
        val currentMonth = remember { YearMonth.now() }
        val startMonth = remember { currentMonth }
        // Thirteen months can be scrolled, the current one and twelve more; dates after that never
        // appear in the grid, even when endDate allows them.
        val endMonth = remember { currentMonth.plusMonths(12) }

        // The header and the calendar state both take their first weekday from this list, so the
        // column labels line up with the day grid.
        val daysOfWeek = remember { getWeekDays() }

        // Keyed on startDate, so a new startDate gives a new lower bound for the day cells.
        val initialDate = remember(startDate) { startDate }

        val scope = rememberCoroutineScope()

        val calendarState = rememberCalendarState(
            startMonth = startMonth,
            endMonth = endMonth,
            firstVisibleMonth = currentMonth,
            firstDayOfWeek = daysOfWeek.first()
        )

        // Scroll once on enter
        LaunchedEffect(Unit) {
            // The Unit key means this runs only on first composition; a later change of startDate
            // does not scroll again.
            scope.launch {
                calendarState.scrollToMonth(startDate)
            }
        }

        Column(
            modifier = modifier,
        ) {

            daysOfWeekHeader(modifier = Modifier.padding(horizontal = 24.dp), daysOfWeek = daysOfWeek)

            HorizontalDivider(
                modifier = Modifier.padding(top = 8.dp),
                color = dividerColor
            )

            // Each day builds a fresh VerticalCalendarDayLambda from the current parameters and
            // calls it with the cell's BoxScope, while every month header shares one instance; the
            // bottom padding leaves 100 dp of empty space below the last month.
            VerticalCalendar(
                modifier = Modifier.padding(horizontal = 24.dp),
                state = calendarState,
                contentPadding = PaddingValues(bottom = 100.dp),
                dayContent = { day ->
                    VerticalCalendarDayLambda(excludeSunday, initialDate, endDate, selectedDay, selectedDays, onDaySelected)(this, day)
                },
                monthHeader = { month -> MonthHeaderLambda.instance(this, month) }
            )
        }
    }

    @Composable
    fun daysOfWeekHeader(modifier: Modifier = Modifier, daysOfWeek: List<DayOfWeek>) {
        Row(modifier.fillMaxWidth()) {
            // Each label has weight 1, so the labels split the row width evenly; names are always
            // English short forms such as Mon, whatever the device locale.
            daysOfWeek.forEach { dayOfWeek ->
                Text(
                    modifier = Modifier.weight(1f),
                    text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
                    color = weekdayLabelColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.weekdayLabel
                )
            }
        }
    }

    @Composable
    fun monthHeader(calendarMonth: CalendarMonth) {
        val yearMonth = calendarMonth.yearMonth
        // The title is the full English month name followed by the year, for example "June" and
        // then the year number.
        val month = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        val year = yearMonth.year
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 12.dp,
                    bottom = 8.dp
                )
        ) {
            Text(
                text = "$month $year",
                textAlign = TextAlign.Center,
                style = AppTypography.monthTitle
            )
        }
    }

    @Composable
    fun dayCell(
        excludeSunday: Boolean,
        day: CalendarDay,
        startDate: LocalDate,
        endDate: LocalDate,
        isSelected: Boolean,
        selectedDays: Set<LocalDate>,
        onDaySelected: (CalendarDay) -> Unit,
    ) {
        val date = day.date
        // Both bounds are inclusive: with startDate on the 10th, the 10th passes and the 9th does
        // not.
        val isAfterStart = date.isAfter(startDate) || date.isEqual(startDate)
        val isBeforeEnd = date.isBefore(endDate) || date.isEqual(endDate)
        val isSunday = excludeSunday && date.dayOfWeek == DayOfWeek.SUNDAY
        // A day is clickable only if it belongs to the shown month rather than a neighbouring
        // month's filler, lies in the range, is not an excluded Sunday and is in selectedDays; a
        // day missing from selectedDays stays disabled even inside the range.
        val enabled = day.position == DateClickable &&
                isAfterStart &&
                isBeforeEnd &&
                !isSunday &&
                selectedDays.contains(date)
        // Unlike enabled, this ignores the range and Sunday rules, so a listed day outside the
        // range still gets its dot.
        val isInSelectedDays = selectedDays.contains(date)

        // Padding comes before clip and background, so each cell keeps a 6 dp gap and the accent
        // fill gets 8 dp rounded corners.
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .testTag("MonthDay")
                .padding(6.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (isSelected) AppColors.accent else Color.Transparent, RectangleShape)
                .clickable(enabled = enabled) { onDaySelected(day) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = date.dayOfMonth.toString(),
                color = if (day.position == DateClickable) {
                    if (isSelected) {
                        Color.Green
                    } else if (enabled) {
                        Color.Unspecified
                    } else {
                        Color.Gray
                    }
                } else {
                    Color.Transparent
                },
                style = AppTypography.dayNumber
            )

            // Dot marking a day of the set inside the shown month
            Box(
                modifier = Modifier
                    .alpha(if (isInSelectedDays && day.position == DateClickable) 1f else 0f)
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 2.dp)
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(if (isSelected) Color.Green else AppColors.accent, RectangleShape)
            )
        }
    }
}
