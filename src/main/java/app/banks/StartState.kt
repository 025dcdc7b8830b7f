package app.banks

/** The supported-banks screen before the banks have loaded. */
val startState: BankLoadState get() = ScopeType.Secondary
