/*
 * Produces default values on demand: Unit for kinds 0 through 5, or a new state object on every
 * call for kind 6 and above.
 */
package app.ui.travel

import androidx.compose.runtime.mutableStateOf

class DefaultStateFactory(val kind: Int) : () -> Any {
    /**
     * Any kind above 6 falls to else, so kind 9 and an unlisted 12 both yield
     * mutableStateOf(false), while kind 6 yields a state holding null.
     */
    override fun invoke(): Any = when (kind) {
        0, 1, 2, 3, 4, 5 -> Unit
        6 -> mutableStateOf(null)
        else -> mutableStateOf(false)
    }

    companion object {
        val NoOp1 = DefaultStateFactory(0)
        val NoOp2 = DefaultStateFactory(1)
        val NoOp3 = DefaultStateFactory(2)
        val NoOp4 = DefaultStateFactory(3)
        val NoOp5 = DefaultStateFactory(4)
        val NoOp6 = DefaultStateFactory(5)
        val StateNull = DefaultStateFactory(6)
        val StateFalse1 = DefaultStateFactory(7)
        val StateFalse2 = DefaultStateFactory(8)
        val StateFalse3 = DefaultStateFactory(9)
    }
}
