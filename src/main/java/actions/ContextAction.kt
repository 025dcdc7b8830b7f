package actions

import android.content.Context

/**
 * A click that hands the screen's Context to [onAction] (which opens what the screen needs it
 * for). [requestPermission] is kept for the permission effect keyed on the same button; [kind] is
 * the merge index the callers pass.
 */
class ContextAction(
    private val context: Context,
    private val onAction: (Any?) -> Unit,
    val requestPermission: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = onAction(context)
}
