// Join: menu.MenuModel is androidx.appcompat.view.menu.MenuBuilder, menu.MenuCallback its Callback, menu.PopupHelper MenuPopupHelper
package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper

typealias MenuModel = MenuBuilder
typealias MenuCallback = MenuBuilder.Callback
typealias PopupHelper = MenuPopupHelper
