// Stand-in: a1.J_2 is compose ui's VectorPainter with its private counters open (k = drawCount, h = the invalidateCount state); l and m read and set a MutableIntState
package a1

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class J_2 {
    @JvmField var k = 0
    @JvmField val h: MutableIntState = mutableIntStateOf(0)
}

fun MutableIntState.l(): Int = intValue
fun MutableIntState.m(value: Int) { intValue = value }
