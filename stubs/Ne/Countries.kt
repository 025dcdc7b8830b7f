// Stand-in: Ne.c_2 is stripe-android core's Country (not served): its code (a, whose a is the two-letter value) and name
package Ne

data class c_2(@JvmField val a: CountryCode, @JvmField val b: String) {
    data class CountryCode(@JvmField val a: String)
}
