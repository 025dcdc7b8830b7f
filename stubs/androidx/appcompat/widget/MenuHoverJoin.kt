// Stand-in: androidx.appcompat.widget.v1_2 and K0_2 are appcompat's MenuItemHoverListener split by R8's renaming: C = onItemHoverEnter, u = onItemHoverExit
package androidx.appcompat.widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

interface v1_2 {
    fun C(menu: MenuBuilder?, item: MenuItemImpl?)
}

interface K0_2 {
    fun u(menu: MenuBuilder?, item: MenuItem?)
}
