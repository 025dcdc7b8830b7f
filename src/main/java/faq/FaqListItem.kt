package faq

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import jb.UiHelpers.Companion.ExpandableRow
import e0.compose
import io.ktor.utils.io.p_2

// ---------------------------------------------------------------------------
//
// Row of the FAQ list: an ExpandableRow for the entry at the given index,
// followed by a divider for every index below dividerLimit.
//
// ---------------------------------------------------------------------------
class FaqListItem(
    val items: List<Pair<String, List<Any>>>,
    val dividerLimit: Int
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Throws IndexOutOfBoundsException when index is outside items.
        val (description, resources) = items [index]

        composer.compose {
        ExpandableRow(
            title = description,
            items = resources.map { it.toString() }
        ) // ExpandableRow


        // Divider only for indices below dividerLimit. Example: with dividerLimit 3, rows 0 to 2
        // get a divider, and row 3 and later do not. A limit of 0 or less gives no dividers.
        if ( index < dividerLimit ) {

            // divider below the row
            p_2.g(
                0f,
                0f,
                Color( 0xFFE5EFFF ),
                Modifier .padding( horizontal = 20.dp )
            )
        }
        }
    }
}
