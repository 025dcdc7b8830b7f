// Stand-in: Z.j_2 and Z.B_2 are foundation's ClickableNode and CombinedClickableNode (internal) with their click handlers open: u = onClick, J = onLongClick
package Z

class j_2(@JvmField val u: () -> Unit)

class B_2(@JvmField val u: () -> Unit, @JvmField val J: (() -> Unit)?)
