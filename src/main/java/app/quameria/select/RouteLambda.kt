/*
 * One lambda posts SelectApptEvent on the default EventBus; the other supplies the route's
 * serializer.
 */
package app.quameria.select

import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.events.SelectApptEvent
import kotlinx.serialization.KSerializer

val action: () -> Unit
    get() = { EventDispatcher.getDefault().post(SelectApptEvent) }

val route: () -> KSerializer<SelectQuameriaApptRoute>
    get() = { SelectQuameriaApptRoute.serializer() }
