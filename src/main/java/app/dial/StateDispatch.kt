/*
 * Passes the ordinal of the given DialMode to animatable.s.
 */
package app.dial

private suspend fun StateDispatch(
    animatable: i0.E_2,
    stateHolder1: DialMode,
) {
    animatable.s(stateHolder1.ordinal)
}
