// Stand-in: listing is a library's indexed-value joiner (appends each index of a source, comma separated).
package listing

interface IndexedSource

interface IndexAppender {
    fun appendValue(source: IndexedSource?, i: Int)
}
