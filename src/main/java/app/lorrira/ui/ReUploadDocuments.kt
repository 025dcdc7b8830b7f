/*
 * Holds a single naniteUrl string as a record with value equality.
 */
package app.lorrira.ui

data class ReUploadDocuments(val naniteUrl: String)
