/*
 * Dispatches on a mode fixed at construction. Mode 0 turns a pose id into the selected PoseHolder
 * in selectedState. Mode 1 and any other mode take a placement scope, walk items as two different
 * placement types, turn each child's packed offset into a final position and place it through
 * app.ui.compose4.W_2. Both placement branches need every placement positioned first, and both
 * read selectedState at the end.
 */
package app.pdf.ui

import I1.*
import B0.*
import app.ui6.Utils
import app.ui.compose4.a_4
import app.ui.compose4.b

class ItemSelectionLambda(
    @JvmField val items: List<*>,
    @JvmField val selectedState: B0.e0_2<Any?>,
    @JvmField val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // A null id is allowed. If nothing is selected and arg is null, current?.id == id
                // holds, so found is null and the selection stays empty.
                val id = arg as String?
                val current = selectedState.value as PoseHolder?
                // selecting the current pose again clears the selection
                val found = if (current?.id == id) null else items.firstOrNull { (it as PoseHolder).id == id }
                selectedState.value = found
            }
            1 -> {
                val scope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                for (pl in items) {
                    val placement = pl as g0.o_2
                    // Int.MIN_VALUE in r marks a placement that has no position yet. It throws,
                    // and the loop stops midway.
                    if (placement.r == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    for (i in 0 until placement.i.size) {
                        val placeable = placement.i[i] as app.ui.compose4.X_2
                        val itemSize = if (placement.c) placeable.b else placeable.a_4
                        val distanceToBounds = placement.s - itemSize
                        val targetBounds = placement.t
                        var targetOffset = placement.v
                        val placeableData = placement.l.a(i, placement.b)
                        var nodeToRestore: X0.b_2? = null
                        if (placeableData != null) {
                            val adjustedOffset = I1.h_2.d(targetOffset, (placeableData.q.value as I1.h_2).a)
                            // The call below runs only when placeableData.h is true and, by
                            // placement.k, the offsets before and after the shift by
                            // placeableData.q both sit at or below distanceToBounds, or both at or
                            // above placement.t.
                            if ((placement.k(targetOffset) <= distanceToBounds && placement.k(adjustedOffset) <= distanceToBounds ||
                                    placement.k(targetOffset) >= targetBounds && placement.k(adjustedOffset) >= targetBounds) &&
                                (placeableData.h.value as Boolean)
                            ) {
                                Fk.H_2.C(placeableData.a_4, null, 0, h0.A_2(placeableData, null), 3)
                            }
                            nodeToRestore = placeableData.n
                            targetOffset = adjustedOffset
                        }
                        // Offsets pack x in the high 32 bits and y in the low 32. When placement.e
                        // is set, one coordinate is mirrored within placement.r: y when
                        // placement.c is true, x otherwise. For example, r = 100, x = 10 and size
                        // 20 give 100 - 10 - 20 = 70.
                        val flatOffset = if (placement.e) {
                            val x = if (placement.c) (targetOffset shr 32).toInt()
                            else (placement.r - (targetOffset shr 32).toInt() - (if (placement.c) placeable.b else placeable.a_4))
                            val y = if (placement.c) (placement.r - (targetOffset and 0xFFFFFFFFL).toInt() - (if (placement.c) placeable.b else placeable.a_4))
                            else (targetOffset and 0xFFFFFFFFL).toInt()
                            Utils.packInts(x, y)
                        } else targetOffset
                        // placement.j is added after mirroring, and the stored placeableData.m
                        // equals the offset actually placed.
                        val projected = I1.h_2.d(flatOffset, placement.j)
                        if (placeableData != null) {
                            placeableData.m = projected
                        }
                        // placement.c picks between two W_2 call pairs, and a non-null
                        // nodeToRestore selects the variant that also takes it.
                        if (placement.c) {
                            if (nodeToRestore != null) {
                                app.ui.compose4.W_2.a(scope, placeable)
                                placeable.b0(I1.h_2.d(projected, placeable.e), 0f, nodeToRestore)
                            } else app.ui.compose4.W_2.m(scope, placeable, projected)
                        } else {
                            if (nodeToRestore != null) app.ui.compose4.W_2.k(scope, placeable, projected, nodeToRestore)
                            else app.ui.compose4.W_2.j(scope, placeable, projected)
                        }
                    }
                }
                // read so that the placement observes this state
                selectedState.value
            }
            else -> {
                val scope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                for (pl in items) {
                    val placement = pl as i0.j_2
                    if (placement.n == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    for (i in placement.c.indices) {
                        val placeable = placement.c[i] as app.ui.compose4.X_2
                        // Offsets come from the flat array placement.l, two ints per child: child
                        // 1 reads l[2] as x and l[3] as y.
                        var packed = Utils.packInts(placement.l[i * 2], placement.l[i * 2 + 1])
                        if (placement.i) {
                            val x = if (placement.j) (packed shr 32).toInt()
                            else (placement.n - (packed shr 32).toInt() - (if (placement.j) placeable.b else placeable.a_4))
                            val y = if (placement.j) (placement.n - (packed and 0xFFFFFFFFL).toInt() - (if (placement.j) placeable.b else placeable.a_4))
                            else (packed and 0xFFFFFFFFL).toInt()
                            packed = Utils.packInts(x, y)
                        }
                        // This branch keeps no per-child data: only placement.d is added, and
                        // placement.j alone picks the W_2 call.
                        val projected = I1.h_2.d(packed, placement.d)
                        if (placement.j) app.ui.compose4.W_2.m(scope, placeable, projected)
                        else app.ui.compose4.W_2.j(scope, placeable, projected)
                    }
                }
                // read so that the placement observes this state
                selectedState.value
            }
        }
    }
}
