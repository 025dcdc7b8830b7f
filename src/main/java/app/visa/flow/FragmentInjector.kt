package app.visa.flow

/** Marks the fragment component as the injector of the visa application host fragment. */
interface FragmentInjector

typealias Injector = FragmentInjector
