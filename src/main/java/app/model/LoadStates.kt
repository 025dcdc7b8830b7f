/*
 * Exposes LoadState.Empty through a property getter that is evaluated on each read.
 */
package app.model

object LoadStates { val empty: LoadState get() = LoadState.Empty }
