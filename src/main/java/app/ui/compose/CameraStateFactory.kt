/*
 * Returns Unit when kind is 0 and a new CameraPositionState for any other kind; Default is the
 * kind 0 instance.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.Unit
import com.google.maps.android.compose.CameraPositionState

class CameraStateFactory(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> Unit
        else -> CameraPositionState()
    }

    companion object {
        @JvmField
        val Default = CameraStateFactory(0, 0)
    }
}
