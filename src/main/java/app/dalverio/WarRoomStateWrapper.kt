/*
 * Composes either SeverityLevelHeader or LocationMessageView, depending on which public
 * constructor was used. Each constructor stores its arguments in untyped fields along with a kind,
 * and invoke casts them back to their real types.
 */
package app.dalverio

import app.predicate.*
import androidx.compose.runtime.Composable
import app.checkout.models.ListState
import app.checkout.models.LocationMessageView
import app.components.SeverityLevelHeader
import app.predicate.Modifier2

internal class WarRoomStateWrapper private constructor(
    private val kind: Int,
    private val modifier: Modifier2,
    private val value: Any?,
    private val label: Any?,
    private val style: Int,
    private val flag: Boolean,
    private val onClick: Any?,
) {
    /**
     * Kind 0: value holds the start time, label holds a string, and onClick holds a callback with
     * no arguments.
     */
    constructor(
        modifier: Modifier2,
        startTime: Long?,
        flag: Boolean,
        style: Int,
        label: String?,
        onClick: () -> Unit,
    ) : this(0, modifier, startTime, label, style, flag, onClick)

    /**
     * Kind 1: value holds the list state, label holds an Int, and onClick holds a callback with
     * one argument.
     */
    constructor(
        state: ListState,
        style: Int,
        flag: Boolean,
        modifier: Modifier2,
        label: Int?,
        onClick: (Any) -> Unit,
    ) : this(1, modifier, state, label, style, flag, onClick)

    @Composable
    operator fun invoke() {
        // The casts hold because only the public constructors set kind, and each one pairs its
        // kind with the matching argument types.
        when (kind) {
            0 -> {
                SeverityLevelHeader(
                    modifier,
                    (value as Long?),
                    flag,
                    style,
                    (label as String?),
                    (onClick as () -> Unit)
                )
            }
            else -> {
                LocationMessageView(
                    (value as ListState),
                    style,
                    flag,
                    modifier,
                    (label as Int?),
                    (onClick as (Any) -> Unit)
                )
            }
        }
    }
}
