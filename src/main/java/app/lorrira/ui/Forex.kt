/*
 * Holds a user ID and an application ID, with value-based equality.
 */
package app.lorrira.ui

data class Forex(val userId: String, val applicationId: String)
