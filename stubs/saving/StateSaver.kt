// Stand-in: saving is a saver of state into a saveable form and back, with the scope that says what can be saved.
package saving

fun interface SaveScope {
    fun canBeSaved(value: Any): Boolean
}

interface StateSaver {
    fun save(scope: SaveScope, value: Any?): Any?
    fun restore(value: Any?): Any?
}
