/*
 * Combines the user's personal info, documents and discount tiers into one DocumentState for the
 * documents screen, kept running for five seconds after the last collector leaves. Nothing past
 * the initial empty state appears until all three flows have emitted at least once.
 */
package com.calvitra.android.ui.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.sync.VisaApplicationRepository
import app.core.CountryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import documents.DocumentState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DocumentViewModel @Inject constructor(
    userDataRepo: CountryRepository,
    visaApplicationRepository: VisaApplicationRepository
) : ViewModel() {
    val state = combine(
        visaApplicationRepository.applicationPersonalInfo(),
        userDataRepo.userDocuments(),
        userDataRepo.discountTiers()
    ) { personalInfo, userDocuments, discountTier ->
        personalInfo.onSuccess { info ->
            userDocuments.onSuccess { documents ->
                return@combine DocumentState(info, documents)
            }.onFailure { return@combine DocumentState(null, null) }
        }.onFailure { return@combine DocumentState(null, null) }

        return@combine DocumentState(null, null)

    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DocumentState(null, null))
}
