// Stand-in: Cg.d_2 is react-native-gesture-handler's RNGestureHandlerEvent (not served): a pooled event (d = the pool, a = init)
package Cg

import androidx.core.util.Pools

class d_2 {
    var handler: Bg.d_2? = null
    var dataBuilder: Dg.b_2? = null
    var useTopPrefixedName = false

    companion object {
        @JvmField val d = Pools.SynchronizedPool<d_2>(7)

        /** init(handler, dataBuilder, useTopPrefixedName). */
        @JvmStatic fun a(event: d_2, handler: Bg.d_2, dataBuilder: Dg.b_2, useTopPrefixedName: Boolean) {
            event.handler = handler
            event.dataBuilder = dataBuilder
            event.useTopPrefixedName = useTopPrefixedName
        }
    }
}
