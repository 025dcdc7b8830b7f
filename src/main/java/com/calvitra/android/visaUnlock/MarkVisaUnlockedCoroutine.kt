/*
 * Records the application as unlocked, then emits true on eventsFlow.
 */
package com.calvitra.android.visaUnlock

suspend fun VisaUnlockViewModel.markVisaUnlocked() {
    userRepository.setVisaUnlocked(applicationId, true)
    eventsFlow.emit(true)
}
