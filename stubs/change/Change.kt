// Stand-in: change.Change is the realtime-database client's view Change (firebase-database, not served); eventType 1 child removed, 2 added, 3 moved, 4 changed
package change

import snapshot.ChildKey
import snapshot.IndexedNode

data class Change(val eventType: Int, val indexedNode: IndexedNode, val childKey: ChildKey?, val oldIndexedNode: IndexedNode?)
