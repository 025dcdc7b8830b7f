/*
 * Holds the analytics tracker for the disclaimer screen and decodes its application id, failing
 * construction if that argument is missing.
 */
package com.calvitra.android.application.disclaimer

import analytics.UserAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import encoding.UrlEncoding
import java.net.URLDecoder

class DisclaimerViewModel(
    savedStateHandle: SavedStateHandle,
    private val postHogTrackerV2: UserAnalytics
) : ViewModel() {

    @JvmField val postHogTracker: UserAnalytics = postHogTrackerV2

    private val applicationId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")), UrlEncoding.encoding
    )
}
