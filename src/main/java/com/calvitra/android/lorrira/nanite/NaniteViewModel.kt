/*
 * Exposes a nullable string state that starts null, and on creation runs FetchNaniteTokenJob on
 * the IO dispatcher in viewModelScope, giving the job this ViewModel.
 */
package com.calvitra.android.lorrira.nanite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network.ApiService
import app.lorrira.nanite.FetchNaniteTokenJob

@HiltViewModel
class NaniteViewModel @Inject constructor(val calvitraApi: ApiService) : ViewModel() {

    /**
     * Null means not yet available. The fragment loads its page only after a non-null value
     * arrives.
     */
    val state = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            FetchNaniteTokenJob(this@NaniteViewModel)()
        }
    }

}
