/*
 * Wraps one application ID; instances with equal IDs compare equal.
 */
package app.lorrira.ui

data class OnViewVisaDocument(val applicationId: String)
