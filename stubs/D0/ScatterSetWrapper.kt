// Join: D0.f_2 is androidx.compose.runtime.collection.ScatterSetWrapper (a = its ScatterSet); on androidx.collection's ScatterSet, a = metadata, b = elements
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package D0

import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.ScatterSetWrapper

typealias f_2 = ScatterSetWrapper<*>

val ScatterSetWrapper<*>.a: ScatterSet<*> get() = this.set
val ScatterSet<*>.a: LongArray get() = this.metadata
val ScatterSet<*>.b: Array<Any?> get() = this.elements
