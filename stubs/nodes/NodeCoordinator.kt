// Stand-in: nodes.NodeCoordinator is compose ui's NodeCoordinator (internal in the library) in its role as the pointer-input PositionCalculator.
package nodes

typealias NodeCoordinator = pointer.PositionCalculator
