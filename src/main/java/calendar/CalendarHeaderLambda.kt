/*
 * Stores the arguments of one CalendarLayout call so the runtime can run that call again as a
 * function of a Composer and an Int. Each stored field is passed to the CalendarLayout parameter
 * of the same name, along with the composer handed to invoke. Two change masks and a defaults mask
 * are kept.
 */
package calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import calendarui.CalendarLayout
import kotlin.jvm.internal.Lambda

class CalendarHeaderLambda(
    @JvmField val `$modifier`: Modifier,
    @JvmField val `$state`: DiscountTier,
    @JvmField val `$showHeader`: Boolean,
    @JvmField val `$showFooter`: Boolean,
    @JvmField val `$showWeekDays`: Boolean,
    @JvmField val `$dayContent`: PaddingValues,
    @JvmField val `$monthHeader`: ContentHeightMode,
    @JvmField val `$monthFooter`: Function4<*, *, *, *, *>,
    @JvmField val `$weekHeader`: Function4<*, *, *, *, *>,
    @JvmField val `$weekFooter`: Function5<*, *, *, *, *, *>,
    @JvmField val `$outDateContent`: Function4<*, *, *, *, *>,
    @JvmField val `$monthContainer`: Function5<*, *, *, *, *, *>,
    @JvmField val `$$changed`: Int,
    @JvmField val `$$default`: Int,
    @JvmField val `$$changed1`: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * p1 is ignored; all three masks come from the fields captured at construction.
     */
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        // Only the first change mask gets bit 0 set and goes through updateChangedFlags; $$default
        // and $$changed1 are forwarded exactly as captured.
        CalendarLayout(
            modifier = `$modifier`,
            state = `$state`,
            showHeader = `$showHeader`,
            showFooter = `$showFooter`,
            showWeekDays = `$showWeekDays`,
            dayContent = `$dayContent`,
            monthHeader = `$monthHeader`,
            monthFooter = `$monthFooter`,
            weekHeader = `$weekHeader`,
            weekFooter = `$weekFooter`,
            outDateContent = `$outDateContent`,
            monthContainer = `$monthContainer`,
            `$composer` = p0,
            `$changed` = updateChangedFlags(`$$changed` or 1),
            `$default` = `$$default`,
            `$changed1` = `$$changed1`,
        )
    }
}
