/*
 * Click handler that posts the shared HomeButtonClickEvent instance to the object returned by
 * e_2.b().
 */
package app.navigation2

import Am.e_2
import Am.e
import events.HomeButtonClickEvent as HomeNavigationEvent

class SendHomeEvent : Function0<Unit> {
    override operator fun invoke() {
        e_2.b().e(HomeNavigationEvent.instance)
    }

    companion object {
        val instance = SendHomeEvent()
    }
}
