/*
 * Holds a visa's start and end dates as plain strings.
 */
package app.review.tasks

data class VisaValidity(val startDate: String, val endDate: String)
