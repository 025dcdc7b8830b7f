// Join: V.D_2 is androidx.collection.ScatterSet (a = its metadata words, b = its element slots)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package V

import androidx.collection.ScatterSet

typealias D_2 = ScatterSet<Any?>

val ScatterSet<Any?>.a: LongArray get() = this.metadata
val ScatterSet<Any?>.b: Array<Any?> get() = this.elements
