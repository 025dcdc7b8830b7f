// Stand-in: Wk is kotlinx.serialization's internal JSON lexers: i_2 = ReaderJsonLexer (b = the input not yet parsed), r_2 = StringJsonLexer (a = its source)
package Wk

class i_2(private val source: CharSequence, private var position: Int) {
    fun b(): String = source.substring(position.coerceAtMost(source.length))
}

class r_2(@JvmField val a: String)
