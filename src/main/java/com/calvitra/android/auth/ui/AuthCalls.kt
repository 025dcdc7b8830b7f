package com.calvitra.android.auth.ui

import analytics.UserAnalytics
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.core.CountryRepository
import app.input.TaggedHandler
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The sign-up steps log their one-off events under the event name alone. */
fun UserAnalytics.logEvent(eventName: String) = logEventToSegment(eventName)

/** Identifies the signed-in user to analytics (the static call, reached from an instance). */
fun UserAnalytics.sendTrackingEvent(uid: String, properties: Map<String, Any?>) =
    UserAnalytics.sendTrackingEvent(uid, properties)

/** The signed-in Firebase user's phone number, or null. */
fun TaggedHandler.getTenantId(): String? = (primary as FirebaseAuth).currentUser?.phoneNumber

/** The signed-in Firebase user's email, or null. */
fun TaggedHandler.currentEmail(): String? = setChecked()

/** The profile side of the repository, as the sign-in steps name it. */
val CountryRepository.profileService: CountryRepository get() = this

/** The user's citizenship as its ISO alpha-2 code, null while none is known. */
fun CountryRepository.fetchCitizenship(): Flow<FormEvent<String?>> =
    userCountryFlow().map { SuccessResult(it?.alpha2Code) }

/** The value a successful result carries. */
val SuccessResult<*>.value: Any? get() = data
