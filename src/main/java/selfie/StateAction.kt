package selfie

import runtime.SnapshotState

/** Writes each value into [state]; [kind] is the merge index the callers pass. */
class StateAction(private val state: SnapshotState, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
