/*
 * Sets the shared visibleState flag to true when invoked for a ServiceType that is not an
 * appointment, ignoring its argument; it never sets the flag back to false.
 */
package app.visa.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.model.isAppointment
import app.model.ServiceType

class AppointmentStateLambda(
    val item: ServiceType,
    val visibleState: MutableState<Boolean>,
    val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Unit {
        if (!item.isAppointment()) {
            visibleState.value = true
        }
    }
}
