// Join: pooling.PoolingContainer is androidx.customview.poolingcontainer's view extensions (listenerHolder(view).listeners is the view's listener set)
package pooling

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

object PoolingContainer {
    fun listenerHolder(view: View) = ListenerHolder(view)

    class ListenerHolder(view: View) {
        val listeners = Listeners(view)
    }

    class Listeners(private val view: View) {
        fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
    }
}
