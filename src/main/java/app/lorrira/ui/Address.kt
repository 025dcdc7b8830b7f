/*
 * Pairs a user ID with an application ID as one value-compared record.
 */
package app.lorrira.ui

data class Address(val userId: String, val applicationId: String)
