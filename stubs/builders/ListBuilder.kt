// Stand-in: builders.ListBuilder is kotlin.collections.builders.ListBuilder (internal to the stdlib): a list under construction, frozen read-only once built; a sub-list keeps its parent
package builders

class ListBuilder(val parent: ListBuilder?) {
    var isReadOnly = false
    var length = 0

    fun checkIsMutable() {
        if (isReadOnly || parent?.isReadOnly == true) throw UnsupportedOperationException()
    }

    companion object {
        val EMPTY = ListBuilder(null).also { it.isReadOnly = true }
    }
}
