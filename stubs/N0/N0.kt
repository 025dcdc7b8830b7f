// Join: N0 is androidx.compose.ui (p_2 = Modifier, m_2 = Modifier.Companion, b_2 = Alignment.Companion, n_2 = Modifier.Element, o_2 = Modifier.Node)
package N0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias p_2 = Modifier
typealias n_2 = Modifier.Element
typealias o_2 = Modifier.Node
typealias c_2 = Alignment

fun Modifier.e(other: Modifier): Modifier = then(other)

/** Modifier.Companion: b = the empty Modifier. */
object m_2 {
    @JvmField val b: Modifier = Modifier
}

/** Alignment.Companion, its fields named in declaration order. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}

/** ComposedModifier(factory), made through Modifier.composed (the class is not public). */
fun j_2(factory: Function3<*, *, *, *>): Modifier = a_2.b(Modifier, factory)
