package app.home

/** A click handler that runs [callback]; [kind] tells its call sites apart. */
class DataStoreFileLambda(val kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
