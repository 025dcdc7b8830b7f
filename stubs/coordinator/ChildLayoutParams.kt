// Join: coordinator.ChildLayoutParams is androidx.coordinatorlayout's CoordinatorLayout.LayoutParams
package coordinator

typealias ChildLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
