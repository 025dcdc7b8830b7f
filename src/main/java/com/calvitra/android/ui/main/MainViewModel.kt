/*
 * Holds state shared by MainActivity and MainFragment as three boolean StateFlows built from
 * injected repositories. Each flow uses WhileSubscribed(5000), so its upstream runs only while
 * collected and for five seconds after. Until its first emission, each flow shows its initial
 * value. The init blocks start background work as soon as the model is created: loading
 * application metadata, fetching the account and syncing analytics.
 */
package com.calvitra.android.ui.main

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.MetaDataHolder as CurrentApplicationInfo
import app.data.sync.VisaApplicationRepository as AppInfoProvider
import branch.BranchRepository
import app.checkout.models.SettingsStore as AtlysPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.core.CountryRepository as SessionStore
import app.input.TaggedHandler as PreferencesStore

@HiltViewModel
class MainViewModel
    @Inject
    constructor(
        @ApplicationContext val appContext: Context,
        val calvitraPreference: AtlysPreference,
        val preferencesStore: PreferencesStore,
        val sessionStore: SessionStore,
        val analyticsTracker: AnalyticsTracker,
        branch: BranchRepository,
        val currentApplicationInfo: CurrentApplicationInfo,
        applicationInfo: AppInfoProvider,
    ) : ViewModel() {
        // Kotlin runs init blocks and property initialisers in declaration order. This block runs
        // before the flows below are built, and the final init block runs after them.
        init {
            MutableStateFlow(true)
            viewModelScope.launch {
                currentApplicationInfo.getApplicationMetaData()
            }
            viewModelScope.launch(Dispatchers.IO) {
                calvitraPreference.fetchAccount()
            }
        }

        // combine waits until all three sources have emitted. Each dao check runs once per
        // collection, so later dao changes are seen only after resubscription. Preference changes
        // re-run isEligible against the two stored results.
        val dataState: StateFlow<Boolean> =
            flow {
                val dao = branch.sessionStore.dao
                emitAll(
                    combine(
                        branch.preference.preferenceFlow,
                        flow { emit(dao.hasEntries()) },
                        flow { emit(dao.hasPendingEntries()) },
                    ) { preference, hasEntries, hasPendingEntries ->
                        branch.isEligible(preference, hasEntries, hasPendingEntries)
                    },
                )
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

        // Every combined emission, including one caused only by infoFlow, re-emits loggedIn and
        // first fetches the account when it is true. flowOn moves that work to IO. The initial
        // value is read synchronously from the preference when the model is constructed.
        val profileState: StateFlow<Boolean> =
            flow {
                combine(
                    sessionStore.getLoggedIn(),
                    applicationInfo.infoFlow(),
                ) { loggedIn, _ -> loggedIn }
                    .collect { loggedIn ->
                        if (loggedIn) {
                            calvitraPreference.fetchAccount()
                        }
                        emit(loggedIn)
                    }
            }.flowOn(Dispatchers.IO)
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5000),
                    runBlocking { calvitraPreference.isLoggedIn() },
                )

        // Whether the user's record marks a B2B account. Repeated values are dropped. The state is
        // false until the first value.
        val flagState: StateFlow<Boolean> =
            sessionStore
                .observeUser().map { it?.isB2bAccount == true }
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

        // Runs after every property initialiser above, so the analytics sync starts once all three
        // flows have been built.
        init {
            viewModelScope.launch(Dispatchers.IO) {
                analyticsTracker.sync()
            }
        }
    }
