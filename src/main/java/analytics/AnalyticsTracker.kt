/*
 * Keeps region and citizenship strings and joins them with MetaDataHolder's current metadata to
 * build analytics payloads. Construction launches an IO coroutine that feeds the combined user,
 * preferences and country flows to an EventCollector built around this tracker. updateProperties
 * sets Firebase user properties and then calls sync, which pushes the signed-in user's email,
 * phone and region into the app-events user data. buildBundle reads the same fields at call time.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import app.core.CountryRepository
import app.home.EventCollector
import app.input.TaggedHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.checkout.models.SettingsStore
import app.flow.combineFlows

class AnalyticsTracker (val context: Context,
                        val logger: AppEventsLogger,
                        val settingsStore: SettingsStore,
                        scope: CoroutineScope,
                        val metaDataHolder: MetaDataHolder,
                        val languageSelection: CountryRepository,
                        taggedHandler: TaggedHandler,
                        val firebaseAnalytics: FirebaseAnalytics,
) {
    /**
     * Used as the app-events country by sync and as the "region" bundle entry; updateProperties
     * never writes it.
     */
    var region: String? = null
    var citizenship: String? = null
    /** The residence country's code, or the citizenship's when no residence is known; sent as "citizenship". */
    var residenceRegion: String?
        get() = citizenship
        set(value) { citizenship = value }

    init {
        scope.launch(Dispatchers.IO) {
            val userFlow = settingsStore.userFlow()
            val preferencesFlow = settingsStore.preferencesFlow()
            val countryFlow = this@AnalyticsTracker.languageSelection.countryFlow()
            combineFlows(userFlow, preferencesFlow, countryFlow)
                .collect(EventCollector(this@AnalyticsTracker, 25))
        }
    }

    /**
     * Static call, so the user data it sets applies to the whole process and is not tied to this
     * instance.
     */
    fun setUserData(email: String? = null, phone: String? = null, country: String? = null) {
        AppEventsLogger.setUserData(
            email = email,
            firstName = null ,
            lastName = null,
            phone = phone,
            dateOfBirth = null,
            gender = null,
            city = null,
            state = null,
            zip = null,
            country = country
        )
    }

    /** Hands the signed-in user's email and phone, with the tracked region, to the app-events user data. */
    fun sync() {
        // With no signed-in user it returns early, and user data from an earlier call stays in
        // place.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        setUserData(email = user.email, phone = user.phoneNumber, country = region)
    }

    /** Sets the region and citizenship user properties, then refreshes the app-events user data. */
    fun updateProperties(countryCode: String?) {
        firebaseAnalytics.setUserProperty("region", countryCode)
        firebaseAnalytics.setUserProperty("citizenship", citizenship)
        // sync sends the region field, not countryCode.
        sync()
    }

    /**
     * Example: region "DE", applicationId "A1" and no destinationCode give device_type, region and
     * application_id entries, citizenship stored as null, and no application_country key.
     */
    fun buildBundle(): Bundle {
        val key = "device_type"
        val value = "android"
        val bundle = AnalyticsUtils.newStringBundle(key, value)
        bundle.putString("region", this.region)
        bundle.putString("citizenship", citizenship)
        // Read once, so both keys come from the same record even if a setter replaces it
        // meanwhile.
        metaDataHolder.metaData.let { metaData ->
            metaData.applicationId?.let {
                bundle.putString("application_id", it)
            }
            metaData.destinationCode?.let {
                bundle.putString("application_country", it)
            }
        }
        return bundle
    }
}
