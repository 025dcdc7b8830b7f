package app.signin

/** Root of the sign-in states; [StateNone] is the state before anything happened. */
abstract class StateBase

/** The sign-in events ([StateEvent] and [StateEventSecond]). */
abstract class StateEventBase : StateBase()

/** The sign-in outcomes ([StateResult] and [StateResultDefault]). */
abstract class StateResultBase : StateBase()
