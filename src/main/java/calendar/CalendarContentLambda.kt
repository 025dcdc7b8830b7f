/*
 * Captures every argument of one CalendarContent call so the Compose runtime can repeat that call
 * later as a function of a Composer and an Int. The constructor stores the values once in
 * read-only fields, and invoke forwards each one by name together with the composer it receives,
 * so every invocation repeats the same call with the same masks.
 */
package calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import calendarui.CalendarContent
import kotlin.jvm.internal.Lambda

/**
 * All fields are set once here and never reassigned, so later invocations cannot see updated
 * arguments unless a new instance is built.
 */
class CalendarContentLambda(
    @JvmField val `$modifier`: Modifier,
    @JvmField val `$state`: DiscountTier,
    @JvmField val `$showHeader`: Boolean,
    @JvmField val `$showFooter`: Boolean,
    @JvmField val `$showWeekDays`: Boolean,
    @JvmField val `$showOutDates`: Boolean,
    @JvmField val `$horizontalSpacing`: PaddingValues,
    @JvmField val `$monthSpacing`: ContentHeightMode,
    @JvmField val `$dayContent`: Function4<*, *, *, *, *>,
    @JvmField val `$monthHeader`: Function4<*, *, *, *, *>,
    @JvmField val `$monthFooter`: Function5<*, *, *, *, *, *>,
    @JvmField val `$weekHeader`: Function4<*, *, *, *, *>,
    @JvmField val `$weekFooter`: Function5<*, *, *, *, *, *>,
    @JvmField val `$$changed`: Int,
    @JvmField val `$$default`: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * p1 is not read; the change mask comes from the captured value, so whatever mask the caller
     * passes here has no effect.
     */
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // Setting bit 0 on the captured change mask forces CalendarContent to run instead of
        // skipping. The change mask passes through updateChangedFlags; the defaults mask is passed as is.
        CalendarContent(
            modifier = `$modifier`,
            state = `$state`,
            showHeader = `$showHeader`,
            showFooter = `$showFooter`,
            showWeekDays = `$showWeekDays`,
            showOutDates = `$showOutDates`,
            horizontalSpacing = `$horizontalSpacing`,
            monthSpacing = `$monthSpacing`,
            dayContent = `$dayContent`,
            monthHeader = `$monthHeader`,
            monthFooter = `$monthFooter`,
            weekHeader = `$weekHeader`,
            weekFooter = `$weekFooter`,
            `$composer` = p0,
            `$changed` = updateChangedFlags(`$$changed` or 1),
            `$default` = `$$default`,
        )
    }
}
