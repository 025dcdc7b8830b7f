/*
 * Acts as a single-argument function whose behaviour is fixed by which constructor built it. The
 * constructor taking items sets mode 1, where invoke registers the list in a LazyListScope through
 * ApptItemComposable. The constructor taking indexMap sets mode 0, where invoke maps an n_2 to a
 * v_2 and keeps a running Float per key in indexMap.
 */
package app.lambda

import B0.*
import B0.c1_2
import B0.e0_2
import Hd.d_2
import X.H_2
import X.I_2
import X.U_2
import X.n_2
import X.v_2
import androidx.compose.foundation.lazy.LazyListScope
import app.extradetails.LazyItemRenderer
import app.quameria.select.ApptItemComposable
import app.lambda.i_2
import kotlinx.coroutines.CoroutineScope
import app.lazylist.B2_2
import X.b
import X.a

/**
 * Fields are untyped; their meaning depends on mode and they are cast back in invoke.
 */
class ListItemMapper private constructor(
    val mode: Int,
    val itemMapper: (Any?) -> Any?,
    val source: Any?,
    val key: Any?,
    val counter: Any?,
    val scope: Any?,
    val stateFlow: Any?,
    val onClick: Any?,
) : (Any?) -> Any? {

    constructor(
        items: List<*>,
        label: String,
        selection: kotlin.jvm.internal.Ref.IntRef,
        coroutineScope: CoroutineScope,
        onItem: (Any?) -> Any?,
        state: B2_2,
        onAction: () -> Any?,
    ) : this(1, onItem, items, label, selection, coroutineScope, state, onAction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val n = p1 as n_2
            val existing = (stateFlow as c1_2<Any?>).value as List<*>
            // If the current list lacks n.b(), a fixed v_2(H_2.b, I_2.b) is returned and indexMap
            // is left untouched.
            if (existing.contains(n.b())) {
                val slug = n.b().f
                val pool = source as MutableMap<String, Float>
                // An unseen slug is first stored as 0 and counts as 0.
                val prior = pool[slug] ?: 0f.also { pool[slug] = 0f }
                val himself = n.a().f == n.b().f
                // Unchanged when the entry stays the same; moves back or forth by one otherwise
                val step = if (himself) 0f else if ((key as i_2).c.value as Boolean || d_2.w(onClick as e0_2<Any?>)) -1f else 1f
                val updated = prior + step
                // Stored under n.a().f, not n.b().f: with prior 2 and step -1 the key of n.a()
                // gets 1.
                pool[n.a().f] = updated

                v_2(itemMapper(n) as H_2, (counter as (Any?) -> Any?)(n) as I_2, updated, (scope as (Any?) -> Any?)(n) as U_2)
            } else {
                v_2(H_2.b, I_2.b)
            }
        }
        else -> {
            val e = p1 as LazyListScope
            val currentAppId = source as List<*>
            // With key null, Compose keys each item by its position, and count follows the list
            // size.
            e.items(
                count = currentAppId.size,
                key = null,
                contentType = LazyItemRenderer(currentAppId, 9),
                itemContent = ApptItemComposable(
                    currentAppId,
                    key as String,
                    counter as kotlin.jvm.internal.Ref.IntRef,
                    currentAppId,
                    scope as CoroutineScope,
                    itemMapper,
                    stateFlow as B2_2,
                    onClick as () -> Any?,
                ),
            )
        }
    }

    constructor(
        indexMap: MutableMap<String, Float>,
        navigator: i_2,
        enterMapper: (Any?) -> Any?,
        exitMapper: (Any?) -> Any?,
        sizeMapper: (Any?) -> Any?,
        visibleEntries: c1_2<Any?>,
        flagState: e0_2<Any?>,
    ) : this(0, enterMapper, indexMap, navigator, exitMapper, sizeMapper, visibleEntries, flagState)

}
