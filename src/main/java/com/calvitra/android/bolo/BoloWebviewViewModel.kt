/*
 * Reads the current user identifiers from a TaggedHandler at construction. It also starts three IO
 * coroutines that each wait for the first value of a repository or settings flow. loaded and
 * currentUrl are mutable state for the fragment, and loaded is exposed read-only through
 * hasLoaded.
 */
package com.calvitra.android.bolo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.SettingsStore
import app.core.CountryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.input.TaggedHandler
import com.calvitra.android.auth.ui.getTenantId

internal class BoloWebviewViewModel @Inject constructor(
    handler: TaggedHandler,
    val repository: CountryRepository,
    private val calvitraPreference: SettingsStore
) : ViewModel() {
    var loaded = false
    val userId: String?
    private val token: String?
    val sessionToken: String? get() = token
    val hasLoaded: Boolean get() = loaded
    var currentUrl: String? = null

    /**
     * Each first() suspends until its flow emits once; all three coroutines are cancelled with
     * viewModelScope when the view model is cleared.
     */
    init {
        userId = handler.getCurrentUid()
        handler.getUserId()
        token = handler.getTenantId()

        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserDetailsStream().first()
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository.data.first()
        }

        viewModelScope.launch(Dispatchers.IO) {
            calvitraPreference.countryRepoData().first()
        }
    }
}

/** The country the user picked in settings. */
private fun SettingsStore.countryRepoData() = userFlow()
