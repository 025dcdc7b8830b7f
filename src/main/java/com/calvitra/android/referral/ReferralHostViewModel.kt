/*
 * Reads the referral arguments from saved state. referral_id is required and throws
 * IllegalStateException when absent, while is_referral_track defaults to false.
 */
package com.calvitra.android.referral

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferralHostViewModel
@Inject
constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    val referralId: String = savedStateHandle.get("referral_id") ?: error("Required value was null.")
    val isReferralTrack: Boolean = savedStateHandle.get("is_referral_track") ?: false
}
