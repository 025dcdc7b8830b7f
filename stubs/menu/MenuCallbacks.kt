// Join: menu.SubMenuBuilder is androidx.appcompat.view.menu.SubMenuBuilder; MenuPresenterCallback and MenuBuilderCallback are MenuPresenter.Callback and MenuBuilder.Callback under the method names the merged code gave them
package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

typealias SubMenuBuilder = androidx.appcompat.view.menu.SubMenuBuilder

interface MenuPresenterCallback : MenuPresenter.Callback {
    fun onMenuModeChange(menu: MenuBuilder, isClicked: Boolean)

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = onMenuModeChange(menu, allMenusAreClosing)
}

interface MenuBuilderCallback : MenuBuilder.Callback {
    fun onMenuModeChanged(menu: MenuBuilder)

    override fun onMenuModeChange(menu: MenuBuilder) = onMenuModeChanged(menu)
}

fun MenuPresenter.Callback.onMenuModeChange(menu: MenuBuilder, isClicked: Boolean) = onCloseMenu(menu, isClicked)
fun MenuBuilder.Callback.onMenuModeChanged(menu: MenuBuilder) = onMenuModeChange(menu)

fun android.view.Menu.getRootMenu(): MenuBuilder = (this as MenuBuilder).rootMenu

val android.view.MenuItem.id: Int get() = itemId
