/*
 * Wraps a no-argument action so that running it also writes a Boolean state, with kind choosing
 * whether the state becomes true or false and whether that write happens before or after the
 * action.
 */
package app.actions

import androidx.compose.runtime.MutableState

class BooleanSetterAction(
    val action: Function0<Unit>,
    val state: MutableState<Boolean>,
    val kind: Int,
) : Function0<Unit> {

    /**
     * Defaults kind to 2, which clears the state first, so the action already reads false when it
     * runs.
     */
    constructor(state: MutableState<Boolean>, action: Function0<Unit>) : this(action, state, 2)

    override fun invoke() {
        // Kinds 0 and 8 run the action and then set true, and 6 sets true first. Kinds 3, 4 and 10
        // run the action and then set false. Every other value, including unlisted ones, sets
        // false first.
        when (kind) {
            0 -> {
                action.invoke()
                state.value = true
            }
            1 -> {
                state.value = false
                action.invoke()
            }
            2 -> {
                state.value = false
                action.invoke()
            }
            3 -> {
                action.invoke()
                state.value = false
            }
            4 -> {
                action.invoke()
                state.value = false
            }
            5 -> {
                state.value = false
                action.invoke()
            }
            6 -> {
                state.value = true
                action.invoke()
            }
            7 -> {
                state.value = false
                action.invoke()
            }
            8 -> {
                action.invoke()
                state.value = true
            }
            9 -> {
                state.value = false
                action.invoke()
            }
            10 -> {
                action.invoke()
                state.value = false
            }
            else -> {
                state.value = false
                action.invoke()
            }
        }
    }
}
