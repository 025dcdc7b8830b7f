// Stand-in for react-android's view classes (not served): plain Android views.
package com.facebook.react.views.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.ViewGroup

class ReactViewGroup(context: Context) : ViewGroup(context) {
    /** Children keep their index: no z-index is set here. */
    fun getZIndexMappedChildIndex(index: Int) = index

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) getChildAt(i).layout(0, 0, r - l, b - t)
    }
}

class ReactViewBackgroundDrawable(val context: Context) : Drawable() {
    var radius = 0f
        private set
    val cornerRadii = FloatArray(8)

    fun setRadius(radius: Float) { this.radius = radius }
    fun setRadius(radius: Float, position: Int) { cornerRadii[position] = radius }

    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
