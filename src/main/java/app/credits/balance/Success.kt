/*
 * Balance state that carries the loaded credit balance.
 */
package app.credits.balance

import app.transactions.CreditBalance

internal data class Success(val creditBalance: CreditBalance) : BalanceState()
