// Join: on Pdf-Viewer's PinchZoomRecyclerView, f = mScaleFactor, h = mMaxZoom, m = mPosX, n = mPosY (private fields, reached by reflection) and q() = clampPosition()
package R

import com.rajat.pdfviewer.PinchZoomRecyclerView

private fun zoomField(name: String) = PinchZoomRecyclerView::class.java.getDeclaredField(name).apply { isAccessible = true }

var PinchZoomRecyclerView.f: Float
    get() = zoomField("mScaleFactor").getFloat(this)
    set(value) = zoomField("mScaleFactor").setFloat(this, value)

val PinchZoomRecyclerView.h: Float get() = zoomField("mMaxZoom").getFloat(this)

var PinchZoomRecyclerView.m: Float
    get() = zoomField("mPosX").getFloat(this)
    set(value) = zoomField("mPosX").setFloat(this, value)

var PinchZoomRecyclerView.n: Float
    get() = zoomField("mPosY").getFloat(this)
    set(value) = zoomField("mPosY").setFloat(this, value)

fun PinchZoomRecyclerView.q() {
    PinchZoomRecyclerView::class.java.getDeclaredMethod("clampPosition").apply { isAccessible = true }.invoke(this)
}
