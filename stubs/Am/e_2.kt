// Join: Am.e_2 is org.greenrobot.eventbus.EventBus (b = getDefault, e = post)
package Am

import org.greenrobot.eventbus.EventBus

object e_2 {
    @JvmStatic fun b(): EventBus = EventBus.getDefault()
}

fun EventBus.e(event: Any) = post(event)
