// Stand-in: Pe.e_2 is a payment SDK's checkout options holder (not served): a = the options, b = the optional extra
package Pe

class e_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    /** The $default constructor: bit 2 of mask leaves the extra out. */
    constructor(a: Any?, b: Any?, mask: Int) : this(a, if (mask and 2 != 0) null else b)
}
