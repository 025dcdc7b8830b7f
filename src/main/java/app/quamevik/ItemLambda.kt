/*
 * Serves many small list and layout callbacks from one class and picks the body by `kind`. Most
 * kinds look up the element at the given index and return null without using it. Kind 7 hands the
 * list to n together with a kind-6 instance of this class, kind 12 calls each element with the
 * argument, and kind 22 builds a text key. Kinds 15, 16 and any kind above 28 place every element
 * at offset (0, 0).
 */
package app.quamevik

import f0.n
import J0.*
import app.payment.sheet.ResultSheetItem
import app.payment.sheet.SheetItem
import app.ui.compose.ScreenLambda

// Several list callbacks share this class; `kind` picks the body that runs.
internal class ItemLambda(val items: List<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The kinds are split across several `when` blocks, and a kind that no block matches runs
        // the placement code after them.
        when (kind) {
            0 -> { items[(p1 as Number).toInt()]; return null }
            1 -> { items[(p1 as Number).toInt()]; return null }
            2 -> { items[(p1 as Number).toInt()]; return null }
            3 -> { items[(p1 as Number).toInt()]; return null }
            4 -> { items[(p1 as Number).toInt()]; return null }
            5 -> { items[(p1 as Number).toInt()]; return null }
            6 -> { items[(p1 as Number).toInt()]; return null }
            // Passes n the list size, a kind-6 lookup over the same list and a ScreenLambda built
            // over that list.
            7 -> { (p1 as f0.e_2).n(items.size, null, ItemLambda(items, 6), J0.a_2(-1091073711, true, ScreenLambda(items, items, 1))); return Unit }
            8 -> { items[(p1 as Number).toInt()]; return null }
        }
        when (kind) {
            9 -> { items[(p1 as Number).toInt()]; return null }
            10 -> { items[(p1 as Number).toInt()]; return null }
            11 -> { items[(p1 as Number).toInt()]; return null }
            // Elements run in list order, and each must be a one-argument function or the cast
            // fails.
            12 -> { for (i in items.indices) (items[i] as (Any?) -> Any?)(p1); return Unit }
            13 -> { items[(p1 as Number).toInt()]; return null }
            14 -> { items[(p1 as Number).toInt()]; return null }
            15 -> { val s = p1 as androidx.compose.ui.layout.Placeable.PlacementScope; for (i in items.indices) app.ui.compose4.W_2.g(s, items[i] as app.ui.compose4.X_2, 0, 0); return Unit }
            // Same result as kind 15, done by index; an empty list has lastIndex -1, so nothing is
            // placed.
            16 -> { val s = p1 as androidx.compose.ui.layout.Placeable.PlacementScope; val l = items.lastIndex; if (l >= 0) { var i = 0; while (true) { app.ui.compose4.W_2.g(s, items[i] as app.ui.compose4.X_2, 0, 0); if (i == l) return Unit; i++ } }; return Unit }
            17 -> { items[(p1 as Number).toInt()]; return null }
        }
        when (kind) {
            18 -> { items[(p1 as Number).toInt()]; return null }
            19 -> { items[(p1 as Number).toInt()]; return null }
            20 -> { items[(p1 as Number).toInt()]; return null }
            21 -> { items[(p1 as Number).toInt()]; return null }
            // Joins the label with the result text of a ResultSheetItem and drops nulls, so label
            // A with result B gives "A-B" and a plain item gives just "A".
            22 -> { val i = items[(p1 as Number).toInt()] as SheetItem; return arrayOf(i.label(), (i as? ResultSheetItem)?.result?.text).filterNotNull().joinToString("-") }
            23 -> { items[(p1 as Number).toInt()]; return null }
            24 -> { items[(p1 as Number).toInt()]; return null }
            25 -> { items[(p1 as Number).toInt()]; return null }
            26 -> { items[(p1 as Number).toInt()]; return null }
            27 -> { items[(p1 as Number).toInt()]; return null }
            28 -> { items[(p1 as Number).toInt()]; return null }
        }
        // Default for kinds outside 0 to 28; it uses W_2.d where kinds 15 and 16 use W_2.g.
        val s = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
        for (i in items.indices) app.ui.compose4.W_2.d(s, items[i] as app.ui.compose4.X_2, 0, 0)
        return Unit
    }
}
