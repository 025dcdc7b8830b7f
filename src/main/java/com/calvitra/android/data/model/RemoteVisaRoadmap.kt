/*
 * One visa roadmap step. Every field defaults to an empty string, and the due date stays unparsed
 * text.
 */
package com.calvitra.android.data.model

data class RemoteVisaRoadmap(
    val stepName: String = "",
    val heading: String = "",
    val bodyText: String = "",
    val dueDateString: String = "",
)
