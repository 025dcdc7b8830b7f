// Stand-in: naming.SymbolName is kotlin-reflect's descriptor Name (kotlin-reflect internals, not served).
package naming

class SymbolName(private val name: String) {
    fun asString() = name
    override fun toString() = name
}
