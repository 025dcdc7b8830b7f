/*
 * A no-argument action bound to one pickup date; invoking it passes that stored item to onSelect
 * for every kind value.
 */
package app.ui.compose2

import app.model.PickupDate

/** Calls onSelect(item). */
internal class ItemSelectAction(
    private val onSelect: (PickupDate) -> Unit,
    private val item: PickupDate,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onSelect(item)
            else -> onSelect(item)
        }
    }
}
