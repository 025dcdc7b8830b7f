package app.forex.host

/** Marks the fragment component as the injector of the forex host fragment. */
interface FragmentInjector
