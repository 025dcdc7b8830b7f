package app.travel.ui2

/** Marks the fragment component as the injector of the pickup date sheet. */
interface FragmentInjector
