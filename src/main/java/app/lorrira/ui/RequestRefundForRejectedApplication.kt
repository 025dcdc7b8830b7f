/*
 * Carries one application ID in an immutable record compared by value.
 */
package app.lorrira.ui

data class RequestRefundForRejectedApplication(val applicationId: String)
