// Join: androidx.appcompat.widget.d0_2 is an appcompat-internal callback interface with two int callbacks (b, o)
package androidx.appcompat.widget

interface d0_2 {
    fun b(i: Int)
    fun o(i: Int)
}
