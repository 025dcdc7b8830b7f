package listing

import kotlin.jvm.internal.Lambda

/** A list row's action: hands the row's [entry] to [onAction]; [kind] 0 is the row's first action, 1 its second. */
class ItemActionHandler(private val onAction: (Any?) -> Unit, private val entry: Any?, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onAction(entry)
}
