// Stand-in: m0.a0_2 is a compose foundation interaction node that keeps its interaction flags in int state a; m0.m_2 is the stripe search field's clear action (kind 27 clears the matcher's query)
package m0

import androidx.compose.runtime.MutableIntState

class a0_2(@JvmField val a: MutableIntState)

class m_2(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> (target as qg.d_2).c()
        }
    }
}
