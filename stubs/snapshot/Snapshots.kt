// Stand-in: snapshot is the realtime-database client's snapshot model (ChildKey, Index, Node, NamedNode, IndexedNode; firebase-database, not served)
package snapshot

import core.Path

data class ChildKey(val key: String) {
    override fun toString(): String = key
}

/** How the children of a node are ordered. */
interface Index

/** The default order: by priority, then by key. */
object PriorityIndex : Index

/** One node of the database tree: a leaf value or the children under their keys. */
interface Node : Iterable<NamedNode> {
    fun isLeafNode(): Boolean
    fun isEmpty(): Boolean
    fun hasChild(key: ChildKey): Boolean
    fun getImmediateChild(key: ChildKey): Node
    fun getChild(path: Path?): Node
    fun updateImmediateChild(key: ChildKey, node: Node): Node
    fun updatePriority(priority: Node?): Node
}

data class NamedNode(val name: ChildKey, val node: Node)

/** A node with the index its children are ordered by; [indexed] holds the ordered children once built. */
class IndexedNode(@JvmField val node: Node, @JvmField val index: Index, @JvmField val indexed: Any?) {
    fun updateChild(key: ChildKey, child: Node): IndexedNode = IndexedNode(node.updateImmediateChild(key, child), index, null)

    companion object {
        @JvmStatic fun from(node: Node): IndexedNode = IndexedNode(node, PriorityIndex, null)
    }
}
