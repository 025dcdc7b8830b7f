/*
 * Supplies the content of a lazy row built from an OptionGroup's items. It creates two
 * ListIndexLambda instances over the same list, with variants 22 and 23, plus a LazyItemsLambda.
 * It then passes them with items.size to rowScope.n.
 */
package app.dispatch4

import f0.n
import J0.*
import app.lambdas.ListIndexLambda
import app.options.OptionGroup
import kotlin.jvm.internal.Lambda
import Yi.a

class LazyRowLambda(
    @JvmField val group: OptionGroup,
    @JvmField val enabled: Boolean,
    @JvmField val selectable: Boolean,
    @JvmField val spacing: Float,
    @JvmField val onSelect: mj.a_2?,
    @JvmField val leadingContent: mj.k_2?,
    @JvmField val itemContent: mj.k_2?,
    @JvmField val trailingContent: mj.k_2?,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val rowScope = receiver as f0.e_2
        val items = group.items
        val count = items.size
        val keyLambda = ListIndexLambda(items, 22)
        val contentTypeLambda = ListIndexLambda(items, 23)
        // leadingContent, itemContent and trailingContent move into LazyItemsLambda's itemContent,
        // headerContent and footerContent slots, and selectable becomes singleSelect.
        val itemsLambda = LazyItemsLambda(
            items, enabled, selectable, group, spacing, onSelect,
            leadingContent, itemContent, trailingContent, changedFlags
        )
        rowScope.n(count, keyLambda, contentTypeLambda, J0.a_2(-632812321, true, itemsLambda))
        return Yi.z_2.a
    }
}
