/*
 * Keeps the application that the Lorrira fragment reads when handling events. A state-observing
 * job, started on the IO dispatcher when the view model is constructed, supplies that application.
 */
package com.calvitra.android.lorrira

import analytics.UserAnalytics
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.sync.VisaApplicationRepository
import app.lorrira.ui.ObserveLorriraStateJob
import app.input.TaggedHandler
import com.calvitra.android.domain.model.VisaApplication
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the application shown by the Lorrira screen and the tracker used for events from React
 * Native.
 */
class LorriraViewModel(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    val repository: VisaApplicationRepository,
    taggedHandler: TaggedHandler,
    val postHogTracker: UserAnalytics
) : ViewModel() {
    /**
     * With viewModels the fragment's arguments seed the SavedStateHandle, so this reads the same
     * key onCreate requires, and the !! throws if it is absent.
     */
    val applicationId = savedStateHandle.get<String>("application_id")!!
    val coTravelerId = taggedHandler.getCurrentUid()

    /**
     * Null until the observing job provides an application; the fragment's handlers treat null as
     * no document or no destination.
     */
    var visaApplication : VisaApplication? = null

    val loadingState = MutableStateFlow(false)

    init {
        // The job receives this view model and the launched scope, so it is cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            ObserveLorriraStateJob(
                viewModel = this@LorriraViewModel
            )(this)
        }
    }
}
