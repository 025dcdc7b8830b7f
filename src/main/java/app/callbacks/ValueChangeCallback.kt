package app.callbacks

/**
 * The remembered `{ onValueChange(it) }` that a field hands to its text input, so the input sees
 * one stable callback per onValueChange. [kind] is the merged lambda's selector (20: text fields).
 */
class ValueChangeCallback(
    val kind: Int,
    private val onValueChange: ((String) -> Unit)?,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onValueChange?.invoke(value)
    }
}
