package app.banks

/** The supported-banks screen's state: one of the two shared ScopeType instances (failed, loading) or SuccessState. */
abstract class BankLoadState
