/*
 * Keeps one of four unrelated payloads in range, picked by the constructor used, and acts as a
 * Compose Shape, as a camera zoom control, or as a holder for the first element of a list. The
 * ratio field is the one shared number: it serves as a zoom ratio, a notch radius in dp, or the
 * fractional remainder of a scroll offset. Each method casts range to the type its matching
 * constructor stored, so calling a method on an instance built by another constructor throws
 * ClassCastException.
 */
package com.calvitra.android.application.checkout

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Range
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class CameraZoomState : Shape, j4.b_2, w.o0_2 {

    private var ratio: Float = 0f
    /**
     * Typed Any? because each constructor stores something different here: a Range, a
     * MutableState<Int>, a t4.a_2 or an l0.e_2.
     */
    private val range: Any?

    constructor(characteristics: x.m_2) {
        ratio = 1f
        range = characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
    }

    constructor(offsetY: MutableState<Int>) {
        range = offsetY
    }

    constructor(keyframes: List<*>) {
        ratio = -1f
        // Only the first element is kept, and an empty list throws IndexOutOfBoundsException.
        range = keyframes[0] as t4.a_2?
    }

    constructor(ratio: Float, cornerSize: l0.e_2) {
        this.ratio = ratio
        range = cornerSize
    }

    // Rounded rectangle with a semicircular notch cut into the middle of each side.
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val rect = Rect(Offset.Zero, size)
        // Corner radius in pixels comes from the CornerSize given to the fourth constructor.
        val corner = (range as CornerSize).toPx(size, density)
        val roundRectPath = Path().apply {
            addRoundRect(RoundRect(rect, CornerRadius(corner)))
        }
        val halfHeight = size.height / 2
        // ratio is read as a dp radius here; for example, 8f at density 2 gives a 16 px notch.
        val cutout = density.run { ratio.dp.toPx() }
        val ticketPath = Path().apply {
            reset()
            lineTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, halfHeight)
            arcTo(
                Rect(size.width - cutout, halfHeight - cutout, size.width + cutout, halfHeight + cutout),
                -90f,
                -180f,
                false
            )
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            lineTo(0f, halfHeight)
            arcTo(
                Rect(0f - cutout, halfHeight - cutout, cutout, halfHeight + cutout),
                90f,
                -180f,
                false
            )
            lineTo(0f, size.height)
            lineTo(0f, 0f)
        }
        // Intersecting with the rounded rectangle keeps the corners rounded while the two arcs
        // carve notches into the left and right edges, centred at half height.
        return Outline.Generic(Path.combine(PathOperation.Intersect, roundRectPath, ticketPath))
    }

    override fun a(result: TotalCaptureResult) {}

    /**
     * Stores progress as the new ratio and returns true only when it already matched; for example,
     * b(2f) twice returns false and then true.
     */
    override fun b(progress: Float): Boolean {
        if (ratio == progress)
            return true

        ratio = progress

        return false
    }

    override fun c(): t4.a_2 = range as t4.a_2

    /**
     * Lower bound of the zoom-ratio Range, which is valid only on an instance made from
     * characteristics.
     */
    override fun e(): Float = (range as Range<*>).lower as Float

    /**
     * Resets to 1f, the same starting value that the characteristics constructor sets.
     */
    override fun g() {
        ratio = 1f
    }

    override fun h(progress: Float): Boolean = !(range as t4.a_2).c()

    override fun i(): Float = (range as Range<*>).upper as Float

    override fun isEmpty() = false

    override fun j(): Float = (range as t4.a_2).b()

    /**
     * Passes the current ratio under CaptureRequest.CONTROL_ZOOM_RATIO to builder.h.
     */
    override fun k(builder: kf.d_2) {
        builder.h(
            CaptureRequest.CONTROL_ZOOM_RATIO,
            ratio
        )
    }

    override fun n(): Float = (range as t4.a_2).a()

    // Adds the whole part of the accumulated delta to the offset and keeps the fraction.
    fun scaleBy(zoomRatioDelta: Float) {
        // Example: ratio 0.4 and delta 1.8 give 2.2, so the offset grows by 2 and ratio keeps 0.2;
        // toInt truncates toward zero, so 0 plus -1.5 adds -1 and keeps -0.5.
        val newZoomRatio = ratio + zoomRatioDelta

        val extra = newZoomRatio.toInt().also {
            ratio = newZoomRatio - it
        }

        // range must be the MutableState<Int> from the offsetY constructor, and the unchecked cast
        // does not verify the element type.
        @Suppress("UNCHECKED_CAST")
        val offset = range as MutableState<Int>
        offset.value = offset.value + extra
    }
}
