/*
 * Prepares the rate-us sheet. Construction starts two independent loaders on the IO dispatcher,
 * and shouldPromptRating uses the people API to decide whether a prompt applies.
 */
package com.calvitra.android.rating.rateUs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.people.PeopleApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.rating.loadRateUsSheet
import app.rating.loadRateUsSheetStatus
import app.input.TaggedHandler
import branch.BranchRepository as AppSettings
import app.data.sync.VisaApplicationRepository

@HiltViewModel
class RateUsSheetViewModel
@Inject
constructor(
    appSettings: AppSettings,
    private val peopleApi: PeopleApi,
    val taggedHandler: TaggedHandler,
    val visaApplicationRepository: VisaApplicationRepository
) : ViewModel() {

    companion object {
        /**
         * Returns true only when a user id exists and the call returns a non-null, non-empty body.
         * No user id, a null or empty body, or any thrown exception all give false.
         */
        suspend fun shouldPromptRating(model: RateUsSheetViewModel): Boolean {
            return try {
                val options = model.taggedHandler.getUserId() ?: return false
                val params = model.peopleApi.getPeople(options)
                val list = params.body()
                !list.isNullOrEmpty()
            } catch (e: Exception) {
                false
            }
        }
    }

    init {
        // The two loaders are separate launches, so they run concurrently with no order between
        // them.
        viewModelScope.launch(Dispatchers.IO) {
            loadRateUsSheet()
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadRateUsSheetStatus()
        }
    }
}
