package app.pages

/** Marks the fragment component as the injector of this package's fragments. */
interface FragmentInjector
