/*
 * Renders Checks.ListItem with seven stored values in constructor order: title, subtitle,
 * overline, the nullable caption, flags and the two actions.
 */
package widgets

import androidx.compose.runtime.Composer
import components.Checks

class ListItemContent(
    private val title: String,
    private val subtitle: String,
    private val overline: String,
    private val caption: String?,
    private val flags: Int,
    private val leadingAction: () -> Unit,
    private val trailingAction: () -> Unit,
    flags2: Int,
    flags3: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * flags2, flags3, composer and changed are not forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Checks.ListItem(
            title,
            subtitle,
            overline,
            caption,
            flags,
            leadingAction,
            trailingAction,

        ) // ListItem
    }
}
