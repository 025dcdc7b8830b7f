package callbacks

/** Passes each value to [onEvent] unchanged; [kind] tells the caller's slots apart (10 search text, 11 picked result). */
class ForwardingAction(val kind: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onEvent(value)
}
