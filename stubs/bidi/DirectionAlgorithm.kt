// Stand-in: bidi.DirectionAlgorithm is androidx.core.text's private TextDirectionAlgorithm (0 = RTL, 1 = LTR, 2 = unknown).
package bidi

fun interface DirectionAlgorithm {
    fun checkRtl(text: CharSequence, start: Int): Int
}
