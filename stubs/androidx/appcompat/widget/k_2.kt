// Join: androidx.appcompat.widget.k_2 is ActionMenuPresenter (package-private), reached as its public base BaseMenuPresenter (l = hideOverflowMenu, u = its action button popup); ActionMenuView.t is its presenter, Toolbar.menuView its menu view
package androidx.appcompat.widget

import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuPopupHelper

typealias k_2 = BaseMenuPresenter

fun BaseMenuPresenter.l(): Boolean = (this as ActionMenuPresenter).hideOverflowMenu()
val BaseMenuPresenter.u: MenuPopupHelper? get() = (this as ActionMenuPresenter).mActionButtonPopup
val Toolbar.menuView: ActionMenuView? get() = mMenuView
val ActionMenuView.t: BaseMenuPresenter?
    get() = ActionMenuView::class.java.getDeclaredField("mPresenter").apply { isAccessible = true }.get(this) as BaseMenuPresenter?
