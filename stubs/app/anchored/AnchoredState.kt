// Stand-in: app.anchored.AnchoredState is compose's AnchoredDraggableState (internal parts) as DispatchLambda kind 17 drives it: a pending drag scope, the anchors (value -> position, NaN when absent), and settling on a value
package app.anchored

class AnchoredState(private val positions: Map<Any?, Float>) {
    var pendingScope: Any? = null
    var settledValue: Any? = null
        private set

    fun anchors(): Anchors = Anchors(positions)
    fun updateScope(scope: Any?) { pendingScope = scope }
    fun settle(value: Any?) { settledValue = value }
}

class Anchors(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}
