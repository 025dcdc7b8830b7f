package com.calvitra.android.rating.rateUs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.people.PeopleApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.rating.RateUsSheetLoader
import app.rating.RateUsSheetStatusCoroutine
import app.input.TaggedHandler
import settings.AppSettings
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
         * Returns true only when a user id exists and the people call returns a non-empty body. A
         * missing id, a null or empty body, or any exception gives false.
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
        // The two jobs run independently on IO. Neither waits for the other, so their completion
        // order is not fixed.
        viewModelScope.launch(Dispatchers.IO) {
            RateUsSheetLoader(this@RateUsSheetViewModel).invoke()
        }
        viewModelScope.launch(Dispatchers.IO) {
            RateUsSheetStatusCoroutine(this@RateUsSheetViewModel).invoke()
        }
    }
}
