/*
 * Carries a loaded ForexCard as the InputCardState for display.
 */
package app.ui

import app.bank.model.ForexCard

data class Success(val forexCard: ForexCard): InputCardState()
