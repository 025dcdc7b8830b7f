// Stand-in: filter is the realtime-database client's NodeFilter and its CompleteChildSource (firebase-database, not served)
package filter

import accumulator.ChildChangeAccumulator
import core.Path
import snapshot.ChildKey
import snapshot.Index
import snapshot.IndexedNode
import snapshot.Node

/** Where complete children can be read from while a view is only partly known. */
interface CompleteChildSource {
    fun getCompleteChild(key: ChildKey): Node?
}

/** Applies changes to a view's snapshot, reporting each child change to the accumulator. */
interface NodeFilter {
    fun updateChild(
        indexedNode: IndexedNode,
        key: ChildKey,
        newChild: Node,
        affectedPath: Path?,
        source: CompleteChildSource?,
        optChangeAccumulator: ChildChangeAccumulator?
    ): IndexedNode

    fun updateFullNode(oldSnap: IndexedNode, newSnap: IndexedNode, optChangeAccumulator: ChildChangeAccumulator?): IndexedNode
    fun updatePriority(oldSnap: IndexedNode, newPriority: Node?): IndexedNode
    fun filtersNodes(): Boolean
    fun getIndexedFilter(): NodeFilter
    fun getIndex(): Index
}
