// Stand-in: sortedmap is firebase-database's red-black tree map (RBTreeSortedMap, LLRB nodes, Base1_2, the identity key translator) (firebase-database, not served).
package sortedmap

interface TreeNode {
    fun isEmpty(): Boolean
}

class EmptyNode private constructor() : TreeNode {
    override fun isEmpty() = true

    companion object {
        @JvmField val instance = EmptyNode()
    }
}

abstract class ValueNode(val key: Any?, val value: Any?, left: TreeNode?, right: TreeNode?) : TreeNode {
    var left: TreeNode = left ?: EmptyNode.instance
        private set
    val right: TreeNode = right ?: EmptyNode.instance

    override fun isEmpty() = false

    fun attachLeft(node: TreeNode) {
        left = node
    }
}

class BlackNode(key: Any?, value: Any?, left: TreeNode?, right: TreeNode?) : ValueNode(key, value, left, right)

class RedNode(key: Any?, value: Any?, left: TreeNode?, right: TreeNode?) : ValueNode(key, value, left, right)

/** The tree's size plus one, written in base 2: [length] digits below the top one, read from [bits]. */
class BitCounter(size: Int) {
    val length: Int
    val bits: Long

    init {
        val toParse = size + 1
        length = Math.floor(Math.log(toParse.toDouble()) / Math.log(2.0)).toInt()
        bits = toParse.toLong() and (Math.pow(2.0, length.toDouble()).toLong() - 1)
    }
}

class TreeSortedMap(val root: TreeNode, val comparator: Comparator<Any?>)

object KeyTranslators {
    @JvmField val identity: (Any?) -> Any? = { it }
}
