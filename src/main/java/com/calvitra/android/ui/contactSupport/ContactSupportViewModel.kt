/*
 * Holds the support member state for the contact support screen, mirroring whatever the
 * repository's support member flow emits.
 */
package com.calvitra.android.ui.contactSupport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.models.FormEvent as RepoState
import app.core.CountryRepository
import app.team.SupportMember as ContactSupport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ContactSupportViewModel @Inject constructor(
    val repository: CountryRepository,
) : ViewModel() {
    /**
     * Starts as null and stays null until the repository first emits, so collectors must treat
     * null as nothing received yet.
     */
    private val _uiState: MutableStateFlow<RepoState<ContactSupport>?> = MutableStateFlow(null)
    val uiState get() = _uiState

    init {
        // Runs on the IO dispatcher for the view model's whole lifetime and is cancelled when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { repository.supportMembers().collectLatest(_uiState::emit) }
    }
}
