// Join: L0 is androidx.compose.runtime.snapshots (k_2 = SnapshotIdSet, g_2 = Snapshot, f_2 = new ReadonlySnapshot, m_2 = SnapshotKt's private lock, openSnapshots, nextSnapshotId; r_2 = SnapshotStateList)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package L0

import androidx.compose.runtime.snapshots.ReadonlySnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet

internal typealias k_2 = SnapshotIdSet
typealias g_2 = Snapshot
typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

/** new ReadonlySnapshot(id, invalid, readObserver) */
internal fun f_2(id: Int, invalid: SnapshotIdSet, readObserver: Function1<*, *>?): Snapshot =
    ReadonlySnapshot(id, invalid, readObserver as ((Any) -> Unit)?)

/** SnapshotIdSet.set(id) */
internal fun SnapshotIdSet.j(id: Int): SnapshotIdSet = set(id)
/** Snapshot.id */
fun Snapshot.d(): Int = id

/** SnapshotKt's private globals, reached by reflection (no public accessor exists). */
internal object m_2 {
    private val kt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
    private fun field(name: String) = kt.getDeclaredField(name).apply { isAccessible = true }
    val b: Any = field("lock").get(null)
    var c: SnapshotIdSet
        get() = field("openSnapshots").get(null) as SnapshotIdSet
        set(value) = field("openSnapshots").set(null, value)
    var d: Int
        get() = field("nextSnapshotId").getInt(null)
        set(value) = field("nextSnapshotId").setInt(null, value)
}
