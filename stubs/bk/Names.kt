// Stand-in: bk is kotlin-reflect's name package under machine-made names, as plain strings (c_2 = FqName, f_2 = Name: i = identifier, c = asString; b_2 = ClassId: k = topLevel, j = asSingleFqName)
package bk

data class c_2(val a: String) {
    override fun toString() = a
}

data class f_2(val a: String) {
    fun c(): String = a

    companion object {
        @JvmStatic fun i(name: String) = f_2(name)
    }
}

data class b_2(val a: c_2) {
    fun j(): c_2 = a

    companion object {
        @JvmStatic fun k(fqName: c_2) = b_2(fqName)
    }
}
