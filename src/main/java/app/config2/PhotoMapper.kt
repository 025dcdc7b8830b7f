package app.config2

/** A strategy a preset can name; DefaultStrategy and EmptyStrategy are the two there are. */
interface PhotoMapper
