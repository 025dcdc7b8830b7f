package app.account2

/** Marks the fragment component as the injector of this package's screens. */
interface ScreenInjector
