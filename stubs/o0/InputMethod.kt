// Stand-in: o0.t_2 is compose foundation's internal InputMethodManagerImpl (b = its view, s() = the InputMethodManager it fetches once); o0.h_2.a is the internal Api34StartStylusHandwriting
package o0

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class t_2(@JvmField val b: Any) {
    private val imm by lazy(LazyThreadSafetyMode.NONE) {
        (b as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun s(): InputMethodManager = imm
}

class h_2 private constructor() {
    fun a(imm: InputMethodManager, view: View) = imm.startStylusHandwriting(view)

    companion object {
        @JvmField val a = h_2()
    }
}
