package app.credits.balance

/** The credit balance as shown: loading, loaded ([BalanceSuccess]) or nothing to show. */
abstract class BalanceState

internal typealias BalanceSuccess = Success

/** The loading state: the second shared instance of [EmissionStateNone], told apart by reference. */
val EmissionStateLoading: BalanceState get() = EmissionStateNone.SECOND_INSTANCE
