// Stand-in: flows.ReadableState is a readable state holder; FixedState one whose value never changes.
package flows

interface ReadableState {
    val value: Any?
}

class FixedState(override val value: Any?, val version: Int) : ReadableState
