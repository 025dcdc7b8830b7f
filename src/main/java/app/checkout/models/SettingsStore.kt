/*
 * Wraps one preferences DataStore, reached through the Context.dataStore delegate, and exposes its
 * typed keys, read flows and suspend writers. Reads come as flows built by the store's indexedFlow
 * with this object, or, for userId, by blocking on a coroutine. Writes take two routes: edit with
 * a key for the region and unread flag, or ComposeHelpers.collectWith with a lambda object holding
 * this store and the value. fetchAccount pulls the signed-in user's region from the realtime
 * database and writes it locally.
 */
package app.checkout.models

import android.content.Context
import app.checkout.StoreProvider
import app.checkout.getStore
import app.compose.util.ScreenUtils
import app.compose3.ComposeHelpers
import datastore.PreferenceKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.calvitra.android.data.model.RemoteUserInfo
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.runBlocking
import outcomes.UserIdProvider

class SettingsStore(val context: Context) : UserIdProvider {

    /**
     * Must stay above settingsFlow: property initializers run top to bottom, and settingsFlow
     * reaches the store through this delegate during construction.
     */
    private val Context.dataStore: StoreProvider by ScreenUtils.createQuery("calvitra_settings", null, 14)

    val residenceCountryCode = PreferenceKey<String>("residence_country_code")
    @JvmField val citizenCountryCode = PreferenceKey<String>("citizen_country_code")
    @JvmField val userReferrerId = PreferenceKey<String>("user_referrer_id")
    @JvmField val firebaseFcmToken = PreferenceKey<String>("firebase_fcm_token")
    @JvmField val requestPlayStoreReview = PreferenceKey<Boolean>("request_play_store_review")
    /**
     * Built once at construction, after the keys above it are assigned but before those declared
     * below it.
     */
    val settingsFlow: Flow<Boolean> = dataStore(context).getStore().indexedFlow(11, this)
    @JvmField val applicationMetadata = PreferenceKey<String>("application_metadata")
    @JvmField val isUserVisaReady = PreferenceKey<Boolean>("is_user_visa_ready")
    @JvmField val dismissApplResumeBanner = PreferenceKey<Boolean>("dismiss_appl_resume_banner")
    val threatLevel2StartTime = PreferenceKey<Long>("threat_level_2_start_time")
    @JvmField val isSyviViaShown = PreferenceKey<Boolean>("is_bunker_detail_shown")
    val selectedThreatLevel = PreferenceKey<String>("selected_threat_level")
    @JvmField val currentPincode = PreferenceKey<String>("current_pincode")
    @JvmField val currentDebugUid = PreferenceKey<String>("current_debug_uid")
    @JvmField val reactNativeBundleVersion = PreferenceKey<Float>("react_native_bundle_version")
    val savedIndex = PreferenceKey<Int>("saved_index")
    /** Cases 9, 10 and 11 read the flags that JumpFlagLambda, KeyFlagLambda and GroupFlagLambda write. */
    val enabledByDefault get() = isUserVisaReady
    /**
     * These getters return the same key objects, so each alias and its target name read and write
     * one preference.
     */
    val secondaryOptIn get() = dismissApplResumeBanner
    val primaryOptIn get() = requestPlayStoreReview

    init {
        PreferenceKey<Boolean>("new_user_referral_claimed")
        dataStore(context).getStore()
    }

    fun preferencesFlow(): Flow<Country> =
        dataStore(context).getStore().indexedFlow(13, this)
    /**
     * The same flow as preferencesFlow, under another name.
     */
    fun selectedCountry() = preferencesFlow()

    /**
     * runBlocking holds the calling thread until the load finishes, so it should not run on the
     * main thread; a result that is not a String throws ClassCastException at the cast.
     */
    fun readCountryCodeBlocking(): String? = runBlocking {
        loadCountriesThirdCoroutine(this@SettingsStore) as String?
    }


    /** Signed in means a non-anonymous user in the auth session. */
    suspend fun isLoggedIn(): Boolean = FirebaseAuth.getInstance().currentUser?.isAnonymous == false

    /** Copies the signed-in user's region from their account node in the database into residenceCountryCode. */
    suspend fun fetchAccount() {
        // With no current user, nothing is fetched or written.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        // The account is the child of the database root keyed by the uid; await suspends until the
        // read completes and rethrows its failure, and a missing node maps to null and returns.
        val account = FirebaseDatabase.getInstance().reference.child(user.uid).get().await()
            .getValue(RemoteUserInfo::class.java) ?: return
        // A user-set region wins over the device locale's, e.g. a null override with a device code
        // stores the device code; when both are null, nothing is written.
        val region = account.userOverriddenRegionCode ?: account.deviceLocaleRegionCode ?: return
        dataStore(context).edit { it[residenceCountryCode] = region }
    }
    /**
     * The store is looked up through whichever context is passed, not necessarily the
     * constructor's.
     */
    fun dataStore(context: Context) = context.dataStore

    /** The debug uid stored under currentDebugUid (loader index 2), which overrides the signed-in uid. */
    override fun userId(): String? = readCountryCodeBlocking()

    fun userFlow(): Flow<Country> =
        dataStore(context).getStore().indexedFlow(12, this)

    /**
     * The country and this store go to DataValueLambda, which collectWith runs against the store.
     */
    suspend fun saveSettings(country: Country) {
        ComposeHelpers.collectWith(dataStore(context), DataValueLambda(this, country, null))
    }

    /** Stores the pickup address's pin code under currentPincode; a null code removes it. */
    suspend fun updateStringSetting(context: Context, s: String?) =
        ComposeHelpers.collectWith(dataStore(context), if (s == null) ReportFieldOAction(this, null) else OtherStringLambda(this, s, null))

    /**
     * A null value selects PageLambda and any other value selects StringValueLambda carrying it,
     * each run against the constructor's context store.
     */
    suspend fun updateStringSetting(s: String?) {
        if (s == null) {
            ComposeHelpers.collectWith(dataStore(context), PageLambda(this, null))
        } else {
            ComposeHelpers.collectWith(dataStore(context), StringValueLambda(this, s, null))
        }
    }

    /**
     * Assigned after the init block, since property initializers and init blocks run in
     * declaration order.
     */
    val hasUnreadMessages = PreferenceKey<Boolean>("has_unread_messages")

    /** The user's country as the store holds it. */
    suspend fun getCountry(): Country = userFlow().first()

    /** Stores [country] as the user's residence country. */
    suspend fun setCountry(country: Country) {
        // Only the alpha-2 code is stored, not the whole Country.
        dataStore(context).edit { it[residenceCountryCode] = country.alpha2Code }
    }

    /** Remembers whether support chat has messages the user has not read. */
    suspend fun setHasUnreadMessages(hasUnread: Boolean) {
        // Each call is one edit transaction that overwrites the previous value.
        dataStore(context).edit { it[hasUnreadMessages] = hasUnread }
    }
}
