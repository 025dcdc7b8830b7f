package app.filter

/** A value offered to a UiHelpers filter, which UiHelpers.accepts takes or turns away. */
interface FilterInput
