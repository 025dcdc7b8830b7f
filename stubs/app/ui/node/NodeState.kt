// Join: app.ui.node.NodeState is androidx.compose.ui.layout.LayoutCoordinates, the argument of the positioned callbacks
package app.ui.node

typealias NodeState = androidx.compose.ui.layout.LayoutCoordinates
