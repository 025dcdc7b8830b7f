package app.lorrira.ui

/** Marks the fragment component as the injector of this package's screens. */
interface ScreenInjector
