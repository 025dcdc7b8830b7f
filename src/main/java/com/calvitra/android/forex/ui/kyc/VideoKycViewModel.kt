/*
 * Reads the screen route from saved state, keeps its cardId as sessionId, and decides once at
 * construction whether the local time falls inside business hours. It then starts the video KYC
 * token load on the IO dispatcher, with isLoading starting false.
 */
package com.calvitra.android.forex.ui.kyc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kyc.ui.loadVideoKycToken
import app.kyc.ui.VideoKycScreen
import repositories.ForexRepository as MultiHolder
import app.navigation.toRoute
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VideoKycViewModel(
    val kycRepository: MultiHolder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val sessionId : String
    val withinBusinessHours: Boolean
    val isLoading : MutableStateFlow<Boolean>

    init {
        val videoKycArguments : VideoKycScreen = savedStateHandle.toRoute();
        sessionId = videoKycArguments.cardId
        val currentTime = LocalTime.now()
        val minTime =  LocalTime.of(9, 0)
        val maxTime =  LocalTime.of(18, 0)
        // Both bounds are exclusive, so exactly 09:00 or 18:00 gives false, while 10:30 gives
        // true; the value is not rechecked later.
        withinBusinessHours = currentTime.isAfter(minTime) && currentTime.isBefore(maxTime)
        isLoading = MutableStateFlow(false)

        viewModelScope.launch(Dispatchers.IO) {
           loadVideoKycToken()
        }
    }

    var pendingKycToken : String? = null;
}
