// Join: L0.B_2 is compose runtime's StateObjectImpl (d(mask) = isReadIn(ReaderKind(mask))), L0.o_2 is SnapshotMutableState
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package L0

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.StateObjectImpl

typealias B_2 = StateObjectImpl
typealias o_2<T> = SnapshotMutableState<T>

fun StateObjectImpl.d(mask: Int): Boolean = isReadIn(ReaderKind(mask))
