// Stand-in: Ee is Picasso (not served): n_2 is its Dispatcher (h = its handler: message 9 network state change, 10 airplane mode change), M_2 its Utils object
package Ee

import android.os.Handler

class n_2(@JvmField val h: Handler)

object M_2 {
    @JvmField val a: M_2 = this
}
