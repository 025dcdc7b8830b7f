package app.selection

import androidx.compose.runtime.MutableIntState

/** Click on the item at [index]: expands it, or collapses it (-1) when it is the expanded one. */
class SelectIndexAction(private val index: Int, private val selectedIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = if (selectedIndex.intValue == index) -1 else index
    }
}
