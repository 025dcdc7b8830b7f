package visa

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope

/** One row of a visa's information list: an icon, "label: value" as its title, and a description. */
data class InfoRow(val label: String, val value: String, val description: String)

/** Constraint blocks of the information row. */
object LayoutBlocks {
    /** The icon sits at the row's top start corner. */
    val ICON_CONSTRAINTS: (Any?) -> Any? = { scope ->
        with(scope as ConstrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}

/** The traveler picker's change handler: the chosen traveler becomes the state's value. */
class SelectionLambda(private val state: MutableState<Any?>, private val index: Int) : (Any?) -> Any? {
    override fun invoke(selected: Any?): Any? {
        state.value = selected
        return Unit
    }
}
