/*
 * Each invocation builds a new z_2 from the enter-address screen's fully qualified class name, the
 * EnterAddressScreen object and an empty annotation array.
 */
package app.ui.address

import cl.z_2
import kotlin.jvm.internal.Lambda

class EnterAddressScreenFactory(arity: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return z_2(
            "com.calvitra.android.forex.ui.address.enterAddress.EnterAddressScreen",
            EnterAddressScreen,
            arrayOf<Annotation>()
        )
    }

    companion object {
        @JvmField
        val instance = EnterAddressScreenFactory(0)
    }
}
