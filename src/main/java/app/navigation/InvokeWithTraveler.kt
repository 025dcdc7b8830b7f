/*
 * A zero-argument function that applies the stored action to the stored traveler when it is
 * invoked.
 */
package app.navigation

import app.model.CoTraveler

private class InvokeWithTraveler(private val action: (CoTraveler) -> Unit, private val traveler: CoTraveler) : () -> Unit {
    override fun invoke() {
        action(traveler)
    }
}
