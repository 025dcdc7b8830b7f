// Stand-in: accumulator.ChildChangeAccumulator is the realtime-database client's ChildChangeAccumulator (firebase-database, not served): one merged change per child
package accumulator

import change.Change
import snapshot.ChildKey

class ChildChangeAccumulator {
    private val changeMap = HashMap<ChildKey, Change>()

    fun trackChildChange(change: Change) {
        val key = change.childKey!!
        val old = changeMap[key]
        if (old == null) {
            changeMap[key] = change
            return
        }
        // 1 removed, 2 added, 4 changed: an add after a remove is a change, a remove after an add cancels it.
        changeMap[key] = when {
            change.eventType == 2 && old.eventType == 1 -> Change(4, change.indexedNode, key, old.indexedNode)
            change.eventType == 1 && old.eventType == 2 -> { changeMap.remove(key); return }
            change.eventType == 1 && old.eventType == 4 -> Change(1, old.oldIndexedNode!!, key, null)
            change.eventType == 4 && old.eventType == 2 -> Change(2, change.indexedNode, key, null)
            change.eventType == 4 && old.eventType == 4 -> Change(4, change.indexedNode, key, old.oldIndexedNode)
            else -> throw IllegalStateException("Illegal combination of changes: $change occurred after $old")
        }
    }

    fun getChanges(): List<Change> = ArrayList(changeMap.values)
}
