/*
 * Drives the review priming sheet. At creation it runs a PrimingSheetContinuation with itself on
 * the IO dispatcher. It also reports whether the people service lists any entries for the current
 * user.
 */
package com.calvitra.android.review.ui

import app.ui.adapters.PrimingSheetContinuation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import branch.BranchRepository as AppConfig
import app.input.TaggedHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.people.PeopleApi
import app.data.sync.VisaApplicationRepository

class ReviewPrimingSheetViewModel(
    config: AppConfig,
    private val reviewRepository: PeopleApi,
    private val userStore: TaggedHandler,
    visaApplicationRepository: VisaApplicationRepository,
) : ViewModel(){
    var primed = false
    val userPreferences: TaggedHandler get() = userStore

    /** A user the survey service already lists has had the survey, so it is not offered again. */
    val isSurveyDisabled: Boolean get() = primed

    init {
        viewModelScope.launch(Dispatchers.IO) { PrimingSheetContinuation(this@ReviewPrimingSheetViewModel)(this) }

    }

    suspend fun hasReviewItems(): Boolean {
        // A missing user id, a null or empty body and any exception all give false, so true means
        // only a non-empty list.
        return try {
            val userId = userStore.getUserId() ?: return false
            val response = reviewRepository.getPeople(userId)
            !response.body().isNullOrEmpty()
        } catch (t: Exception) {
            false
        }
    }
}
