// Stand-in: app.visa.flow2.c_2 and Z1_2 are stripe-android uicore's AddressSpec and LayoutSpec (not served) that R8 moved into this package
package app.visa.flow2

/** a = api path, b = allowed country codes, c = display fields, d = show label, e = address type, f = hide country. */
class c_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
) {
    /** The form with only the type and hide-country given; [mask] marks the defaulted ones. */
    constructor(type: Any?, hideCountry: Boolean, mask: Int) :
        this(rg.W_2("billing_details[address]"), emptySet<String>(), emptySet<Any?>(), true, type, hideCountry)
}

class Z1_2(@JvmField val items: List<Any?>)
