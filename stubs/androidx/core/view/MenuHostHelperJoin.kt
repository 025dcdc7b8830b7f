// Join: MenuHostHelper.b is androidx.core.view.MenuHostHelper's mMenuProviders
package androidx.core.view

import java.util.concurrent.CopyOnWriteArrayList

@Suppress("UNCHECKED_CAST")
val MenuHostHelper.b: CopyOnWriteArrayList<MenuProvider>
    get() = MenuHostHelper::class.java.getDeclaredField("mMenuProviders").apply { isAccessible = true }.get(this) as CopyOnWriteArrayList<MenuProvider>
