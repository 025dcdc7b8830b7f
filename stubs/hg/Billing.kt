// Stand-in: hg.b_2 is stripe paymentsheet's billing-details collection setting (not served); a is its default, collect as needed
package hg

enum class b_2 {
    Automatic, Never, Always;

    companion object {
        @JvmField val a = Automatic
    }
}
