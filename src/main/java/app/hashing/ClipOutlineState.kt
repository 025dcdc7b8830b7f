/*
 * Keeps the clip and the platform outline for a shape in step with the values passed to update.
 * update stores the shape, size, alpha and whether clipping applies, and marks the state dirty
 * when the shape or the clip switch changes. rebuild runs lazily at the start of draw and
 * getOutline. It turns the shape into the Outline plus one of three things: a path, a corner
 * radius, or plain bounds. draw then clips the canvas by the first of these that is set, reusing
 * cached path objects between calls.
 */
package app.hashing

import android.graphics.Outline
import android.os.Build
import app.corners.CornerRadiusFactory
import app.geometry.CornerRadii
import app.geometry.Offsets
import app.geometry.RoundRectangle
import app.geometry.Sizes
import app.graphics.AndroidBackedPath
import app.graphics.GenericOutline
import app.graphics.GraphicsCanvas
import app.graphics.GraphicsDefaults
import app.graphics.GraphicsPath
import app.graphics.PathOps
import app.graphics.RectangleOutline
import app.graphics.RoundedOutline
import app.graphics.ShapeOutline
import app.offsets.OffsetFactory
import app.shapes.RoundRectChecks
import app.sizes.SizeFactory

class ClipOutlineState {
    /**
     * Last shape given to update; compared with != to decide whether rebuild has work to do.
     */
    var shape: ShapeOutline? = null
    /**
     * Path reused by rebuild for rounded shapes whose corners are not all alike; it is reset
     * before each refill.
     */
    var cachedPath: AndroidBackedPath? = null
    /**
     * Set only by setOutlinePath and cleared at the start of each rebuild; while non-null, draw
     * clips by this path and ignores radius and bounds.
     */
    @JvmField
    var outlinePath: GraphicsPath? = null
    /**
     * Set by update when the shape or the clip switch changes; rebuild returns at once while it is
     * false.
     */
    var dirty = false
    /**
     * True when the outline alone cannot clip the shape; only setOutlinePath sets it, and every
     * full rebuild first clears it.
     */
    var clipRequired = false
    /**
     * roundRectPath and cachedRoundRect are draw's cached rounded clip and the rectangle it was
     * built from, compared on each draw.
     */
    var roundRectPath: GraphicsPath? = null
    var cachedRoundRect: RoundRectangle? = null
    /**
     * Set by rebuild only for rounded shapes with uniform corners; zero makes draw clip a plain
     * rectangle.
     */
    var cornerRadius = 0f
    var clipEnabled = false
    /**
     * Cleared by setOutlinePath when the platform cannot take the path, which makes getOutline
     * return null.
     */
    var canUseOutline = true
    /**
     * Outline handed out by getOutline; update overwrites its alpha on every call.
     */
    @JvmField
    val outline = Outline().apply { alpha = 1f }
    /**
     * topLeft and size are packed Long values read through Offsets and Sizes; rebuild replaces
     * both with the bounds of a rectangle or rounded shape.
     */
    var topLeft: Long = 0
    var size: Long = 0

    /**
     * Rebuilds if dirty, then clips by the outline path if one is set, else by a cached rounded
     * rectangle when cornerRadius is positive, else by the plain bounds.
     */
    fun draw(canvas: GraphicsCanvas) {
        rebuild()
        val clipPath = this.outlinePath
        if (clipPath != null) {
            canvas.clipPath(clipPath, 1)
        } else {
            val r = cornerRadius
            if (r > 0f) {
                val path = this.roundRectPath
                val rect = this.cachedRoundRect
                val clip: GraphicsPath
                // The cached rounded-rect path is reused while it still matches the current bounds and radius.
                if (path == null ||
                    rect == null ||
                    !RoundRectChecks.isSimple(rect) ||
                    rect.left != Offsets.x(topLeft) ||
                    rect.top != Offsets.y(topLeft) ||
                    rect.right != Offsets.x(topLeft) + Sizes.width(size) ||
                    rect.bottom != Offsets.y(topLeft) + Sizes.height(size) ||
                    CornerRadii.x(rect.topLeftRadius) != r
                ) {
                    // Example: topLeft (10, 20), size 100 x 50 and radius 8 give a rectangle from
                    // (10, 20) to (110, 70) with 8 x 8 corners; a later draw with the same values
                    // passes the check above and reuses the path.
                    val left = Offsets.x(topLeft)
                    val top = Offsets.y(topLeft)
                    val right = Offsets.x(topLeft) + Sizes.width(size)
                    val bottom = Offsets.y(topLeft) + Sizes.height(size)
                    val radius = CornerRadiusFactory.of(r, r)
                    // r2 copies both components of radius, so all four corners share the same x
                    // and y value.
                    val r2 = CornerRadiusFactory.of(CornerRadii.x(radius), CornerRadii.y(radius))
                    val newRect = RoundRectangle(
                        left,
                        top,
                        right,
                        bottom,
                        r2,
                        r2,
                        r2,
                        r2
                    )
                    val p2: GraphicsPath
                    // An existing path is reset and refilled rather than replaced, so the same
                    // object stays in roundRectPath.
                    if (path == null) {
                        p2 = GraphicsDefaults.newPath()
                    } else {
                        (path as AndroidBackedPath).reset()
                        p2 = path
                    }
                    PathOps.addRoundRect(p2, newRect)
                    cachedRoundRect = newRect
                    roundRectPath = p2
                    clip = p2
                } else {
                    clip = path
                }
                canvas.clipPath(clip, 1)
            } else {
                // With no path and no positive radius, clip to the bounds built from topLeft and
                // size.
                canvas.clipRect(
                    Offsets.x(topLeft),
                    Offsets.y(topLeft),
                    Offsets.x(topLeft) + Sizes.width(size),
                    Offsets.y(topLeft) + Sizes.height(size),
                    1,
                )
            }
        }
    }

    /**
     * Returns the outline only while clipping is on and setOutlinePath has not ruled the platform
     * outline out; otherwise null.
     */
    fun getOutline(): Outline? {
        rebuild()
        return if (clipEnabled && canUseOutline) outline else null
    }

    /**
     * Records the new values and returns whether the shape changed. Clipping is on only for a
     * non-null shape with clip set or a positive elevation; clip false with elevation 0 turns it
     * off even with a shape. Only a shape change or a flip of that switch marks the state dirty; a
     * new size alone does not.
     */
    fun update(
        shape: ShapeOutline?,
        alpha: Float,
        clip: Boolean,
        elevation: Float,
        size: Long,
    ): Boolean {
        outline.alpha = alpha
        val shapeChanged = this.shape != shape
        if (shapeChanged) {
            this.shape = shape
            dirty = true
        }
        this.size = size
        val clipEnabled = shape != null && (clip || elevation > 0.0f)
        if (this.clipEnabled != clipEnabled) {
            this.clipEnabled = clipEnabled
            dirty = true
        }
        return shapeChanged
    }

    /**
     * Does nothing unless dirty. It first clears topLeft, radius, path and clipRequired so nothing
     * from the previous shape survives. It then leaves an empty outline when there is no shape,
     * clipping is off, or either side of size is zero or negative.
     */
    fun rebuild() {
        if (!dirty) return
        topLeft = 0L
        cornerRadius = 0f
        outlinePath = null
        dirty = false
        clipRequired = false
        val shape = this.shape
        if (shape == null || !clipEnabled || Sizes.width(size) <= 0.0f || Sizes.height(size) <= 0.0f) {
            outline.setEmpty()
            return
        }

        // Reset here so that an earlier non-convex path does not keep the outline disabled for a
        // new shape.
        canUseOutline = true
        when (shape) {
            is GenericOutline -> setOutlinePath(shape.path)
            is RectangleOutline -> {
                val rect = shape.rect
                // The rectangle's bounds replace topLeft and size; the outline gets them rounded
                // to whole pixels.
                topLeft = OffsetFactory.of(rect.left, rect.top)
                size = SizeFactory.of(rect.width(), rect.height())
                outline.setRect(
                    Math.round(rect.left),
                    Math.round(rect.top),
                    Math.round(rect.right),
                    Math.round(rect.bottom),
                )
            }
            is RoundedOutline -> {
                val rrect = shape.roundRect
                // Only the x radius of the top-left corner is read; it stands for every corner
                // when isSimple holds.
                val radius = CornerRadii.x(rrect.topLeftRadius)
                topLeft = OffsetFactory.of(rrect.left, rrect.top)
                size = SizeFactory.of(rrect.width(), rrect.height())
                val outline = this.outline
                if (RoundRectChecks.isSimple(rrect)) {
                    outline.setRoundRect(
                        Math.round(rrect.left),
                        Math.round(rrect.top),
                        Math.round(rrect.right),
                        Math.round(rrect.bottom),
                        radius,
                    )
                    cornerRadius = radius
                } else {
                    // Corners that differ go through a path that is created once and kept in
                    // cachedPath.
                    val path = cachedPath ?: GraphicsDefaults.newPath().also { this.cachedPath = it }
                    path.reset()
                    PathOps.addRoundRect(path, rrect)
                    setOutlinePath(path)
                }
            }
        }
    }

    /**
     * Hands the path to the platform outline when it can take it, and stores it as outlinePath in
     * both cases so draw clips by it either way. The path must be an AndroidBackedPath: on API 28
     * and lower the cast fails otherwise, and above that the explicit check throws.
     */
    fun setOutlinePath(path: GraphicsPath) {
        // Up to API 28 the platform outline only accepts convex paths.
        if (Build.VERSION.SDK_INT <= 28 && !(path as AndroidBackedPath).internalPath.isConvex) {
            canUseOutline = false
            outline.setEmpty()
            clipRequired = true
        } else {
            if (path !is AndroidBackedPath) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            }
            outline.setConvexPath(path.internalPath)
            // canClip reports whether the outline can clip by itself; when it cannot, clipRequired
            // is set.
            clipRequired = !outline.canClip()
        }
        outlinePath = path
    }
}
