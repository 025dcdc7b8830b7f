/*
 * Loads the additional visa questions for one traveller of an application into questions, once on
 * the IO dispatcher at construction and again on each load call. uiState maps that list to a
 * screen state: an empty list gives Noop, any other list Success. updateQuestion runs
 * UploadFilesAndSave in viewModelScope and calls onComplete after it finishes, and documentStorage
 * exposes the store the files go to.
 */
package com.calvitra.android.application.extraDetails

import analytics.UserAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CountryRepository
import encoding.UrlEncoding
import app.extradetails.ExtraDetailsNoop
import app.extradetails.LoadAdditionalQuestions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import app.dispatch3.TaggedHolder as ApplicationState
import app.input.TaggedHandler
import app.data.sync.VisaApplicationRepository
import java.net.URLDecoder
import app.extradetails.ExtraDetailsUiState
import app.extradetails.Success
import app.extradetails.UploadFilesAndSave
import app.model.QuestionType
import com.calvitra.android.domain.model.VisaRequirement

class ExtraDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val appSession: CountryRepository,
    val tripRepository: VisaApplicationRepository,
    val userSession: TaggedHandler,
    private val hotelRepository: ApplicationState,
    val postHogTrackerV2: UserAnalytics
) : ViewModel() {

    val travelerId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("travelerId")), UrlEncoding.encoding
    )
    val applicationId: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")), UrlEncoding.encoding
    )

    /**
     * Public and mutable, so code outside the class can replace the list; each new list re-derives
     * uiState.
     */
    val questions = MutableStateFlow<List<VisaRequirement.AdditionalQuestion>>(emptyList())

    /**
     * Computed once at construction; false when getCurrentUid returns null or a different id.
     */
    val isCurrentUser = userSession.getCurrentUid() == travelerId

    /**
     * For example, an empty list maps to ExtraDetailsUiState.Noop and a list of two questions to
     * Success holding both; ExtraDetailsNoop.INSTANCE is shown before the first mapping.
     */
    val uiState = questions.map { if (it.isEmpty()) ExtraDetailsUiState.Noop else Success(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ExtraDetailsNoop.INSTANCE
        )


    init {
        viewModelScope.launch(Dispatchers.IO, block = LoadAdditionalQuestions(viewModel = this@ExtraDetailsViewModel))
    }

    /** Where answered files are uploaded. */
    val documentStorage: ApplicationState get() = hotelRepository

    /** Reads the questions again from the stored application. */
    fun load() {
        viewModelScope.launch(Dispatchers.IO, block = LoadAdditionalQuestions(viewModel = this))
    }

    /** Uploads the answered files, saves every answer, then hands over to [onComplete]. */
    fun updateQuestion(answers: Map<Pair<String, QuestionType>, String>, onComplete: () -> Unit) {
        viewModelScope.launch {
            // The launched coroutine's scope is passed in; an exception here skips onComplete.
            UploadFilesAndSave(this@ExtraDetailsViewModel, answers).invoke(this)
            onComplete()
        }
    }
}
