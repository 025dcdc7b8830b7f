package app.forex.host

// Action that does nothing.
val NoOpAction: () -> Unit = {}

// Default factory for composition locals that must always be provided.
val MissingDataFactory: () -> Nothing = { error("No Data provided") }
