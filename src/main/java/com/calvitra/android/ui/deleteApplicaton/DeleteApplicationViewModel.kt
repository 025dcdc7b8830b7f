/*
 * Keeps the selection state for deleting draft visa applications. Four private flows are combined
 * into one DeleteApplicationState that the screen and fragment observe: the drafts from the
 * repository, the marked ids, a confirmed flag and a deleting flag. toggle edits the marks.
 * deleteApplication sends the marked ids to the remote repository and sets confirmed on success,
 * which the fragment takes as its signal to navigate up.
 */
package com.calvitra.android.ui.deleteApplicaton

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.sync.VisaApplicationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// The user's unpaid (draft) applications, on every change.
private fun VisaApplicationRepository.applicationSteps() = rootRef().map { applications ->
    applications.filter { it.purchaseDateTime == null && it.applicationId != null }
        .map { ApplicationStep(it.applicationId!!, it.destinationCountry?.countryName) }
}

@HiltViewModel
class DeleteApplicationViewModel @Inject constructor(
    private val repository: VisaApplicationRepository
) : ViewModel() {

    private val stepState: MutableStateFlow<List<ApplicationStep>> =
        MutableStateFlow(emptyList())
    private val resultState: MutableStateFlow<Set<ResultState>> =
        MutableStateFlow(emptySet())
    private val confirmed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val deleting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * stateIn keeps the combined flow running for five seconds after the last collector leaves.
     * Its initial value has null steps and results, unlike the empty collections the source flows
     * start with.
     */
    val uiState = combine(
        stepState,
        resultState,
        confirmed,
        deleting
    ) { steps, results, confirmed, deleting ->
        DeleteApplicationState(
            progressSteps = steps,
            resultState = results,
            confirmed = confirmed,
            deleting = deleting
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DeleteApplicationState(null, null, false, false))

    /** A tap marks or unmarks a draft; the marks cannot change while a delete is in progress. */
    fun toggle(step: ApplicationStep) {
        if (!deleting.value) {
            val marked = ResultState(step.applicationId)
            // Example: with marks {A}, a tap on B gives {A, B}, and a later tap on A gives {B}.
            // Finding an existing mark depends on ResultState equality for the same id.
            resultState.value = if (marked in resultState.value) resultState.value - marked else resultState.value + marked
        }
    }

    /** Deletes the marked drafts; once done the state reports confirmed and the fragment navigates up. */
    suspend fun deleteApplication() {
        deleting.value = true
        try {
            // If this throws, confirmed stays false and the finally block still clears deleting.
            // The marks become editable again and the exception reaches the caller.
            repository.remote.deleteApplications(resultState.value.map { it.applicationId })
            confirmed.value = true
        } finally {
            deleting.value = false
        }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            repository.applicationSteps().collectLatest(stepState::emit)
        }
    }
}
