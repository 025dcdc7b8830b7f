/*
 * Holds the forex host state for one visa application. The id must be in the saved state, and init
 * launches ForexRatesLoader on the IO dispatcher, passing this view model to it. hostState starts
 * null.
 */
package com.calvitra.android.forex.ui.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.forex.host.ForexRatesLoader
import app.forex.model.ForexHostState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repositories.ForexRepository

@HiltViewModel
class ForexHostViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: ForexRepository,
) : ViewModel() {

    /**
     * Throws IllegalStateException during construction when the key is missing.
     */
    val visaApplicationId: String = checkNotNull(savedStateHandle.get<String>("visa_application_id"))
    val hostState: MutableStateFlow<ForexHostState?> = MutableStateFlow(null)

    init {
        viewModelScope.launch(Dispatchers.IO, block = ForexRatesLoader(this))
    }
}
