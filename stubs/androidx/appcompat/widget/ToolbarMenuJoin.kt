// Join: the menu members the merged code reads: k_2 (BaseMenuPresenter of ActionMenuPresenter) c = mMenu, e = its MenuPresenter.Callback, y = mOpenSubMenuId, m() = isOverflowMenuShowing; Toolbar a = mMenuView, G = mMenuHostHelper, P = mMenuBuilderCallback
package androidx.appcompat.widget

import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.view.MenuHostHelper

val BaseMenuPresenter.c: MenuBuilder?
    get() = BaseMenuPresenter::class.java.getDeclaredField("mMenu").apply { isAccessible = true }.get(this) as MenuBuilder?
val BaseMenuPresenter.e: MenuPresenter.Callback? get() = callback
var BaseMenuPresenter.y: Int
    get() = (this as ActionMenuPresenter).mOpenSubMenuId
    set(value) { (this as ActionMenuPresenter).mOpenSubMenuId = value }
fun BaseMenuPresenter.m(): Boolean = (this as ActionMenuPresenter).isOverflowMenuShowing()
val Toolbar.a: ActionMenuView get() = mMenuView
val Toolbar.G: MenuHostHelper get() = mMenuHostHelper
val Toolbar.P: MenuBuilder.Callback? get() = mMenuBuilderCallback
