// Join: MenuPopupHelper.menuPopup is its getPopup(), a package-private MenuPopup, reached as the public ShowableListMenu
package androidx.appcompat.view.menu

val MenuPopupHelper.menuPopup: ShowableListMenu get() = popup
