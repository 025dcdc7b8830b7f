/*
 * Holds one detected box with score and class; overlap uses strict bounds, so boxes that only
 * touch at an edge don't count.
 */
package app.passport.scan

data class BoundingBox constructor(val left: Float, val top: Float, val right: Float, val bottom: Float, val confidence: Float, val classIndex: Int, val className: String) {

     fun overlaps(other: BoundingBox): Boolean {
         return (other.left < right && left < other.right && other.top < bottom && top < other.bottom)
    }
}
