package app.selection

/** An option of a selection list; a tap hands it, as it is, to the caller's callback. */
class ListOption
