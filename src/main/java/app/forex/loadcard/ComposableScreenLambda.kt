@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forex.loadcard

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.util.TripDayList
import app.docs.CountBadge
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls a composable taking a modifier, an int and a callback again,
 * with updated change flags.
 *
 * [variant] selects the composable:
 *  - 0 CountBadge
 *  - any other value TripDayList
 */
class ComposableScreenLambda(
    val modifier: Modifier,
    val flags: Int,
    val onAction: Function1<Any?, Unit>,
    val changedBits: Int,
    val defaultBits: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        @Suppress("unused") changed: Int,
    ) {
        // Setting the lowest bit marks the call as forced, so the composable runs again instead of
        // skipping; the incoming changed argument is ignored.
        val c = updateChangedFlags(changedBits or 1)
        when (variant) {
            // Only variant 0 selects CountBadge; any other value, negative included, runs
            // TripDayList.
            0 -> CountBadge(modifier, flags, onAction, composer, c, defaultBits)
            else -> TripDayList(modifier, flags, onAction, composer, c, defaultBits)
        }
    }
}
