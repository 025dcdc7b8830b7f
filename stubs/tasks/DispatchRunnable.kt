// Stand-in: tasks.DispatchRunnable is the delayed hover action of appcompat's cascading popup: it closes the next showing menu and opens the hovered item's submenu
package tasks

import adapter.EnumMappings
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuBuilder
import menu.MenuItemImpl

class DispatchRunnable(
    private val hover: EnumMappings,
    private val nextInfo: CascadingMenuInfo?,
    private val item: MenuItemImpl?,
    private val menu: MenuBuilder?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Runnable {
    override fun run() {
        val popup = hover.target as CascadingMenuPopup
        if (nextInfo != null) {
            // The close is immediate, so the next menu does not animate out.
            popup.shouldCloseImmediately = true
            nextInfo.menu.close(false)
            popup.shouldCloseImmediately = false
        }
        if (item != null && item.isEnabled && item.hasSubMenu()) {
            menu?.performItemAction(item, 0)
        }
    }
}
