/*
 * A singleton no-argument function that does nothing when invoked and returns Unit.
 */
package app.gift.ui

object UnitFunction0 : Function0<Unit> { override fun invoke() {} }
