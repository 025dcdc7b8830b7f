package app.calendar

/**
 * Wraps the value produced for one index, so it can be handed on and unwrapped later.
 */
class SuggestionHolder(val value: Any?)
