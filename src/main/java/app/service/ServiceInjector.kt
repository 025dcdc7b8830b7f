package app.service

/** A service component as its service sees it: the generated component it injects itself from. */
interface ServiceInjector
