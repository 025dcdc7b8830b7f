package itemclick

/** A list row's click: hands the row's [item] to [onClick]. */
class ItemClickLambda(private val index: Int, private val item: Any?, private val onClick: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        onClick(item)
        return Unit
    }
}
