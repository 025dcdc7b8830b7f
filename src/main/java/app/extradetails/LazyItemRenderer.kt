/*
 * Acts as one function object whose behaviour depends on kind. Placement kinds place every item at
 * offset 0,0. List kinds emit the items into a LazyListScope, passing a renderer of the next lower
 * kind plus a ListItemLambda variant. Index kinds look up an item and return its country code, or
 * null.
 */
package app.extradetails

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.screens3.ListItemLambda
import app.country.model.CountryData
import app.lazylist.items
import com.horcrux.svg.h0_2
import app.ui.compose4.W_2
import app.ui.compose4.X_2

// kind selects which list or layout callback this instance acts as
class LazyItemRenderer(
    private val items: List<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The arg must be a PlacementScope for 8, 10 and 17, a LazyListScope for 12, 14 and 16, and a
     * number otherwise; any other type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            8 -> {
                val scope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                for (i in 0 until items.size) {
                    W_2.i(scope, items[i] as X_2, 0, 0)
                }
                Unit
            }
            10 -> {
                val scope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                for (i in 0 until items.size) {
                    W_2.g(scope, items[i] as X_2, 0, 0)
                }
                Unit
            }
            12 -> {
                val scope = arg as LazyListScope
                // Kind 12 pairs with inner kind 11 and variant 1, 14 with 13 and 2, 16 with 15 and
                // 3. Kinds 11, 13 and 15 fall to else.
                scope.items(
                    items.size,
                    null,
                    LazyItemRenderer(items, 11),
                    composableLambdaInstance(-632812321, true, ListItemLambda(items, 1)),
                )
                Unit
            }
            14 -> {
                val scope = arg as LazyListScope
                scope.items(
                    items.size,
                    null,
                    LazyItemRenderer(items, 13),
                    composableLambdaInstance(-632812321, true, ListItemLambda(items, 2)),
                )
                // Only kind 14 appends ListFooter.content after the rows.
                h0_2.j(scope, ListFooter.content)
                Unit
            }
            16 -> {
                val scope = arg as LazyListScope
                scope.items(
                    items.size,
                    null,
                    LazyItemRenderer(items, 15),
                    composableLambdaInstance(-632812321, true, ListItemLambda(items, 3)),
                )
                Unit
            }
            17 -> {
                val scope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                for (i in 0 until items.size) {
                    W_2.d(scope, items[i] as X_2, 0, 0)
                }
                Unit
            }
            19 -> {
                // For example, an arg of 2 returns the country code of items[2], and an
                // out-of-range index throws IndexOutOfBoundsException.
                val index = (arg as Number).toInt()
                val countryData = items[index] as CountryData
                countryData.country.code
            }
            else -> {
                // Still indexes items, so a bad index throws, yet the result is always null.
                val index = (arg as Number).toInt()
                items[index]
                null
            }
        }
    }
}
