/*
 * Adds items to the lazy-list scope it is handed, with caseIndex choosing the item source and the
 * lambdas that draw them. Cases 0, 1 and the else branch turn the keys of inputStates into a list
 * and pass it, with a per-case lambda, to an IdentityMapper that also gets the map. Case 2 ignores
 * the keys and lists every PassportField value instead. The count given to scope.n is, in every
 * branch, the size of that list or array.
 */
package app.belvoto.ui

import f0.n
import app.ui.compose.ScreenLambda
import app.quamevik.ItemLambda
import app.extradetails.LazyItemRenderer
import passport.PassportField
import app.runtime.ComposableBlock
import kotlin.jvm.internal.Lambda

// Fills a lazy column with one item per input state key (or per passport field).
class LazyListLambda(
    val inputStates: Map<*, *>,
    val caseIndex: Int,
) : Lambda<Unit>(1), ComposeFunction1<f0.e_2, Unit> {

    /**
     * The scope is the only input besides the stored fields, and each branch makes exactly one
     * scope.n call.
     */
    override fun invoke(scope: f0.e_2) {
        when (caseIndex) {
            0 -> {
                val map = inputStates
                val items = Zi.n_2.E1(map.keys)
                scope.n(
                    items.size,
                    null,
                    ItemLambda(items, 2),
                    ComposableBlock(-632812321, true, IdentityMapper(items, map, 0)),
                )
            }

            1 -> {
                val map = inputStates
                val items = Zi.n_2.E1(map.keys)
                scope.n(
                    items.size,
                    null,
                    LazyItemRenderer(items, 0),
                    ComposableBlock(-632812321, true, IdentityMapper(items, map, 1)),
                )
            }

            2 -> {
                val map = inputStates
                // Case 2 still passes the map to ScreenLambda, so the item content has inputStates
                // alongside the field array, even though the count comes from the enum and not
                // from the map.
                val fields = PassportField.values()
                scope.n(
                    fields.size,
                    null,
                    EnumItemLambda(fields, 6),
                    ComposableBlock(-1043393750, true, ScreenLambda(fields, map, 7)),
                )
            }

            else -> {
                // Unknown indices, negatives included, take this branch, which differs from case 1
                // only in renderer index 7 and mapper index 2.
                val map = inputStates
                val items = Zi.n_2.E1(map.keys)
                scope.n(
                    items.size,
                    null,
                    LazyItemRenderer(items, 7),
                    ComposableBlock(-632812321, true, IdentityMapper(items, map, 2)),
                )
            }
        }
    }
}
