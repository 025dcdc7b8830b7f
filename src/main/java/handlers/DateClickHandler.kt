package handlers

import kotlin.jvm.internal.Lambda

/** A date cell's tap: hands [item] to [onSelect]. [kind] tells the rows that build it apart and changes nothing. */
class DateClickHandler(private val onSelect: (Any?) -> Unit, private val item: Any?, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onSelect(item)
}
