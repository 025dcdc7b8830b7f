// Join: navbar.NavigationBar is material's NavigationBarView; selectedListener its private item-selected listener
package navbar

import com.google.android.material.navigation.NavigationBarView

typealias NavigationBar = NavigationBarView

val NavigationBarView.selectedListener: NavigationBarView.OnItemSelectedListener?
    get() = NavigationBarView::class.java.getDeclaredField("selectedListener").apply { isAccessible = true }.get(this) as NavigationBarView.OnItemSelectedListener?
