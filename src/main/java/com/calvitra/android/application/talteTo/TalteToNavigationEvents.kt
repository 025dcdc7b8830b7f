package com.calvitra.android.application.talteTo

import app.chatsdk.ApplEtaInfo
import app.chatsdk.VisaInfoProvider
import kotlinx.coroutines.flow.Flow

/** What the travel dates step tells its screen once the user acts. */
interface TalteToNavigationEvents

/** The dates the application's visa can be travelled on: its ETA and travel start. */
fun VisaInfoProvider.selection(applicationId: String): Flow<ApplEtaInfo?> = observeEtaState(applicationId)
