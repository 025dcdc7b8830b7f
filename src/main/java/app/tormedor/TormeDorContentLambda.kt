/*
 * Acts as a composable content lambda that forwards a route and two click actions to ListSection.
 * Variant 0 uses the default rendering and any other variant uses the alternate one. The stored
 * changed flags get their lowest bit set and pass through updateChangedFlags before being handed
 * on with the caller's composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tormedor

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.sections.ListSection

class TormeDorContentLambda(
    private val route: TormeDorRoute,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val changed: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        when (variant) {
            0 -> ListSection.renderDefault(route, firstAction, secondAction, composer, changedFlags)
            else -> ListSection.renderAlternate(route, firstAction, secondAction, composer, changedFlags)
        }
    }
}
