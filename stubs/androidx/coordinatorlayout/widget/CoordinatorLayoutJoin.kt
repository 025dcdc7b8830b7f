// Join: CoordinatorLayout's private mLastInsets and mDrawStatusBarBackground, read and written from its merged insets listener
package androidx.coordinatorlayout.widget

import androidx.core.view.WindowInsetsCompat

private fun field(name: String) = CoordinatorLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

var CoordinatorLayout.mLastInsets: WindowInsetsCompat?
    get() = field("mLastInsets").get(this) as WindowInsetsCompat?
    set(value) = field("mLastInsets").set(this, value)

var CoordinatorLayout.mDrawStatusBarBackground: Boolean
    get() = field("mDrawStatusBarBackground").getBoolean(this)
    set(value) = field("mDrawStatusBarBackground").setBoolean(this, value)
