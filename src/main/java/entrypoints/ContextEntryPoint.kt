package entrypoints

/** The application component as an entry point reached from a Context. */
interface ContextEntryPoint
