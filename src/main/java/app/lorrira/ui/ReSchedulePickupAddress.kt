/*
 * Holds a single application ID; equality and copy come from data class.
 */
package app.lorrira.ui

data class ReSchedulePickupAddress(val applicationId: String)
