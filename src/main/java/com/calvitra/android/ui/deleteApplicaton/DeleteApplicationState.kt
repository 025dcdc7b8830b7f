package com.calvitra.android.ui.deleteApplicaton

/** A draft application offered for deletion: its id and the destination it is for. */
data class ApplicationStep(val applicationId: String, val destination: String?)

/** A draft application the user has marked for deletion, by id. */
data class ResultState(val applicationId: String)

/** The delete-applications screen: the drafts, the ones marked, and whether deletion is confirmed or running. */
data class DeleteApplicationState(
    val progressSteps: List<ApplicationStep>?,
    val resultState: Set<ResultState>?,
    val confirmed: Boolean,
    val deleting: Boolean,
)
