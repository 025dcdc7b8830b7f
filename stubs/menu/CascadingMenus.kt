// Join: menu.MenuItemImpl is androidx.appcompat.view.menu.MenuItemImpl; stand-in: CascadingMenuPopup and CascadingMenuInfo are appcompat's package-private cascading popup and its record of one showing menu
package menu

import android.os.Handler
import android.os.Looper

typealias MenuItemImpl = androidx.appcompat.view.menu.MenuItemImpl

class CascadingMenuInfo(@JvmField val menu: MenuBuilder)

class CascadingMenuPopup {
    /** Runs the delayed hover actions, each posted with its menu as the token. */
    @JvmField val subMenuHoverHandler = Handler(Looper.getMainLooper())
    @JvmField val showingMenus = ArrayList<CascadingMenuInfo>()
    @JvmField var shouldCloseImmediately = false
}
