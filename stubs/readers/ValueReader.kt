// Stand-in: readers.ValueReader is a library's reader of one field's value, told whether to read it leniently.
package readers

fun interface ValueReader {
    fun read(lenient: Boolean): Any?
}
