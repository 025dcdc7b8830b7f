package saveable

/** The calendar's selection handler: both arguments go on to [onSelect]. */
class IndexedLambda(private val onSelect: (Any?, Any?) -> Any?, private val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(date: Any?, previous: Any?): Any? {
        onSelect(date, previous)
        return Unit
    }
}
