/*
 * Builds the property map attached to analytics events and sends events through Analytics.client,
 * the app's EventTracker and Firebase. Construction launches four IO coroutines that keep the
 * residence, citizenship and passport fields updated from the settings store and country
 * repositories. buildEventParams reads those fields, the holder's current metadata and the current
 * uid on every call, so events sent before the coroutines fill the fields lack those keys. The
 * companion's sendTrackingEvent uses none of this state.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.core.CountryRepository
import app.analytics4.Analytics as EventTracker
import app.flow.FlowCollectors
import app.input.TaggedHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.model.Passport
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.checkout.models.loadCountriesSecondCoroutine
import app.checkout.models.SettingsStore
import app.checkout.models.SuccessResult
import tracking.Analytics
import kotlin.coroutines.EmptyCoroutineContext

class UserAnalytics(
    scope: CoroutineScope,
    settingsStore: SettingsStore,
    val metaDataHolder: MetaDataHolder,
    val taggedHandler: TaggedHandler,
    val languageSelection: CountryRepository,
    val sessionPreferences: CountryRepository,
    val firebaseAnalytics: FirebaseAnalytics
) : PostHogTracker() {
    var residenceCountryCode: String? = null
    var lastPaidApplicationId: String? = null
    var referrerUserId: String? = null
    var isPassportScanned = false
    /**
     * Written by two coroutines. The country flow fills it only while it is null, but the passport
     * coroutine assigns it unconditionally, so whichever runs last wins.
     */
    var citizenshipCountry: Country? = null

    init {
        scope.launch(Dispatchers.IO) {
            settingsStore.userFlow().collect { data ->
                residenceCountryCode = data?.alpha2Code
            }
        }
        scope.launch(Dispatchers.IO) {
            // Only the first Country emitted while the field is still null is kept. A value that
            // is not a Country casts to null and leaves room for a later emission.
            languageSelection.userCountryFlow().collect { data ->
                if (citizenshipCountry == null) {
                    citizenshipCountry = data as? Country
                }
            }
        }
        scope.launch(Dispatchers.IO) {
            (SessionValueLoader(settingsStore, null, this@UserAnalytics) as suspend (CoroutineScope) -> Unit)(this)
        }
        scope.launch(Dispatchers.IO) {
            // A null, or any result that is not a SuccessResult, gives null here. The passport
            // then counts as unscanned and citizenship falls back to the store.
            val savedApplicationDetails = FlowCollectors.awaitResult(sessionPreferences.countryFlow()) as? SuccessResult<Passport>
            // A passport counts as scanned only when it has an image_url.
            val hasSavedPassport = savedApplicationDetails?.data?.image_url != null
            isPassportScanned = hasSavedPassport
            // Without a saved passport nationality, the citizenship is loaded synchronously from the settings store
            citizenshipCountry = savedApplicationDetails?.data?.nationality ?: runBlocking(
                EmptyCoroutineContext,
                { loadCountriesSecondCoroutine(settingsStore) }
            ) as Country?
        }
    }

    /**
     * Insertion-ordered map: a later write to an existing key replaces the value but keeps its
     * place. Example: residenceCountryCode "IN" with metadata residenceCode "AE" gives
     * residence_country_code "IN" and user_residence_code "AE".
     */
    fun buildEventParams(): LinkedHashMap<String, Any?> {
        val eventList = linkedMapOf<String, Any?>()

        residenceCountryCode?.let {
            eventList["residence_country_code"] = it
            eventList["user_residence_code"] = it
        }

        citizenshipCountry?.let {
            eventList["citizenship_country_code"] = it.alpha2Code
        }

        metaDataHolder.metaData.also { metaData ->
            metaData.destinationCode?.let {
                eventList["destinationCountry"] = it
                eventList["destination_country"] = it
            }
            metaData.applicationId?.let {
                eventList["applicationId"] = it
            }
            // travelersCount includes the applicant. A count of 3 yields coTravlers 2 and isFamily
            // true, while 1 adds neither key, so isFamily is never false.
            metaData.travelersCount?.let { travelersCount ->
                val travellerCount = travelersCount.toInt() - 1
                if (travellerCount > 0) {
                    eventList["coTravlers"] = travellerCount
                    eventList["isFamily"] = true
                }
            }
            metaData.isAfcApplication?.let {
                eventList["isAFCApplication"] = it
            }
            metaData.isIxtaRelEnabled?.let {
                eventList["isIxtaRelEnabled"] = it
            }
            metaData.residenceCode?.let {
                eventList["residenceCountryCode"] = it
                eventList["user_residence_code"] = it
            }
            metaData.purpose?.let {
                eventList["purpose"] = it
            }
        }

        val uid = taggedHandler.getCurrentUid()
        // userType is always "b2c". The three user id keys appear only when a uid exists.
        eventList["userType"] = "b2c"
        uid?.let {
            eventList["userUid"] = it
            eventList["userId"] = it
            eventList["user_id"] = it
        }

        lastPaidApplicationId?.let { eventList["lastPaidApplicationId"] = it }
        // is_referral is always present as true or false; referrer_user_id appears only when a
        // referrer is set.
        eventList["is_referral"] = referrerUserId != null
        referrerUserId?.let { eventList["referrer_user_id"] = it }
        eventList["isPassportScanned"] = isPassportScanned

        return eventList
    }

    // Forwards events to the tracking clients and Firebase, adding in additional metadata
    fun logEventToFirebase(s: String) {
        Analytics.client.screen(s, buildEventParams())
        EventTracker.trackScreen(s, null)

        // Firebase gets an empty bundle; the built params reach only the screen call.
        val bundle = Bundle()
        firebaseAnalytics.logEvent(s, bundle)
    }

    fun logEventToSegment(eventName: String) {
        Analytics.client.track(eventName, properties = buildEventParams())
        EventTracker.track(eventName, null)
    }

    /**
     * Caller params go in first, so buildEventParams wins on shared keys: a caller's userType
     * "b2b" is sent as "b2c".
     */
    override fun trackEvent(event: String, params: Map<String, Any?>) {
        val finalProperties = params.toMutableMap()
        finalProperties.putAll(buildEventParams())
        val finalFiltered = AppUtils.withoutNullValues(finalProperties)
        Analytics.client.track(event, properties = finalFiltered)
        EventTracker.track(event, finalFiltered)
    }

    companion object {
         @JvmStatic
         fun sendTrackingEvent(s: String, properties: Map<String, Any?>) {
            val finalProperties = properties.toMutableMap()

            val eventList = mutableMapOf<String, Any?>().apply {
                put("userType", "b2c")
                put("device", "android")
            }

            finalProperties.putAll(eventList)
            val finalFiltered = AppUtils.withoutNullValues(finalProperties)
            Analytics.secondaryClient.sendEvent(null, finalFiltered, s)
        }
    }
}
