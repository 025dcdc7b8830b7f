// Join: BottomSheetBehavior's private inset fields under the names its callers use (o, p, q = padding bottom/left/right from insets, s, t, u = margin left/right/top, v = insetBottom, w = insetTop, m = gestureInsetBottom, A = updatePeekHeight(false), t(state) = setState)
package com.google.android.material.bottomsheet

private fun field(name: String) = BottomSheetBehavior::class.java.getDeclaredField(name).apply { isAccessible = true }

val BottomSheetBehavior<*>.o: Boolean get() = field("paddingBottomSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.p: Boolean get() = field("paddingLeftSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.q: Boolean get() = field("paddingRightSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.s: Boolean get() = field("marginLeftSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.t: Boolean get() = field("marginRightSystemWindowInsets").getBoolean(this)
val BottomSheetBehavior<*>.u: Boolean get() = field("marginTopSystemWindowInsets").getBoolean(this)
var BottomSheetBehavior<*>.v: Int
    get() = field("insetBottom").getInt(this)
    set(value) = field("insetBottom").setInt(this, value)
var BottomSheetBehavior<*>.w: Int
    get() = field("insetTop").getInt(this)
    set(value) = field("insetTop").setInt(this, value)
var BottomSheetBehavior<*>.m: Int
    get() = field("gestureInsetBottom").getInt(this)
    set(value) = field("gestureInsetBottom").setInt(this, value)

fun BottomSheetBehavior<*>.A() {
    BottomSheetBehavior::class.java.getDeclaredMethod("updatePeekHeight", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(this, false)
}

fun BottomSheetBehavior<*>.t(state: Int) = setState(state)
