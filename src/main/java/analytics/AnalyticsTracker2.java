/*
 * Builds the parameter map for each analytics event and sends it through Firebase Analytics. The
 * constructor passes four collaborators, each holding this tracker, to H_2.C with the given scope
 * and dispatcher; UserValueLoader, for one, writes referrerUserId. buildParams reads the mutable
 * fields and MetaDataHolder's metadata at call time, so a field that is null when the event is
 * built has its keys left out of that event. logEvent then flattens the map into a Bundle of
 * strings.
 */
package analytics;

import kotlinx.coroutines.CoroutineScope;
import Fk.H_2;

import Zi.B_2;

import android.os.Bundle;

import com.calvitra.android.analytics.ApplicationMetaData;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.CountryRepository;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.checkout.models.Country;
import app.checkout.models.SettingsStore;

import app.input.TaggedHandler;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AnalyticsTracker2 {
    public static volatile AnalyticsTracker2 instance;

    public static AnalyticsTracker2 getInstance() {
        return instance;
    }
    public Country citizenshipCode;
    public String lastPaidApplicationId;
    public Country lastPaidDestination;
    public boolean passportScanned;
    public String referrerUserId;
    public String residenceCode;
    public final FirebaseAnalytics firebaseAnalytics;
    /**
     * Supplies the ApplicationMetaData read on every buildParams call; its metaData must already
     * be set when buildParams runs, because the getters are called on it without a null check.
     */
    public final MetaDataHolder metaDataHolder;
    public final CountryRepository primaryState;
    public final TaggedHandler authSession;
    public final CountryRepository secondaryState;
    public static final com.google.gson.Gson gson = new com.google.gson.Gson();

    public AnalyticsTracker2(CoroutineScope coroutineScope, SettingsStore settingsStore, MetaDataHolder metaDataHolder, TaggedHandler authSession, CountryRepository countryRepository, CountryRepository countryRepository2, FirebaseAnalytics firebaseAnalytics) {
        this.metaDataHolder = metaDataHolder;
        this.authSession = authSession;
        this.primaryState = countryRepository;
        this.secondaryState = countryRepository2;
        this.firebaseAnalytics = firebaseAnalytics;
        CoroutineDispatcher dispatcher = Fk.Q_2.c;
        // The first, third and fourth collaborators also receive the settings store;
        // UserValueLoader is given a null parent continuation.
        H_2.C(coroutineScope, dispatcher, 0, new TrackingFlowCollector(settingsStore, this), 2);
        H_2.C(coroutineScope, dispatcher, 0, new LoadApplicationDetails(this), 2);
        H_2.C(coroutineScope, dispatcher, 0, new UserValueLoader(settingsStore, null, this), 2);
        H_2.C(coroutineScope, dispatcher, 0, new LoadNationality(settingsStore, this), 2);
    }

    /**
     * Key order in the result is the caller's entries first, then the user and application
     * entries. userParams is merged last with putAll, so a caller key that collides with one of
     * them (for example "userType") is overwritten by the tracker's value.
     */
    public final LinkedHashMap buildParams(Map map) {
        LinkedHashMap commonParams = B_2.P0(map);
        Map userParams = new LinkedHashMap<>();
        String str = this.residenceCode;
        // The same residence code goes under three keys; all three are skipped when residenceCode
        // is null.
        if (str != null) {
            userParams.put("residence_country_code", str);
            userParams.put("user_residence_code", str);
            userParams.put("residence", str);
        }
        Country citizenship = this.citizenshipCode;
        if (citizenship != null) {
            String code = citizenship.alpha2Code;
            userParams.put("citizenship_country_code", code);
            userParams.put("citizenship", code);
        }
        // Application details are collected separately and merged into userParams afterwards. For
        // the shared key user_residence_code, the metadata's residence code therefore replaces the
        // tracker's residenceCode.
        Map appDetails = new LinkedHashMap<>();
        ApplicationMetaData metaData = this.metaDataHolder.metaData;
        String destinationCode = metaData.getDestinationCode();
        if (destinationCode != null) {
            appDetails.put("destinationCountry", destinationCode);
            appDetails.put("destination_country", destinationCode);
        }
        String applicationId = metaData.getApplicationId();
        if (applicationId != null) {
            appDetails.put("applicationId", applicationId);
        }
        Number travelersCount = metaData.getTravelersCount();
        if (travelersCount != null) {
            // One traveler is subtracted: 3 travelers give coTravlers 2 and isFamily true, while 1
            // traveler gives 0 and adds neither key.
            int coTravelers = travelersCount.intValue() - 1;
            if (coTravelers > 0) {
                appDetails.put("coTravlers", coTravelers);
                appDetails.put("isFamily", Boolean.TRUE);
            }
        }
        Boolean isAfcApplication = metaData.isAfcApplication();
        if (isAfcApplication != null) {
            appDetails.put("isAFCApplication", isAfcApplication);
        }
        Boolean isIxtaRelEnabled = metaData.isIxtaRelEnabled();
        if (isIxtaRelEnabled != null) {
            appDetails.put("isIxtaRelEnabled", isIxtaRelEnabled);
        }
        String residenceCountryCode = metaData.getResidenceCode();
        if (residenceCountryCode != null) {
            appDetails.put("residenceCountryCode", residenceCountryCode);
            appDetails.put("user_residence_code", residenceCountryCode);
        }
        String purpose = metaData.getPurpose();
        if (purpose != null) {
            appDetails.put("purpose", purpose);
        }
        userParams.putAll(appDetails);
        String str2 = this.authSession.getCurrentUid();
        // userType is always "b2c"; the four user-id keys are added only when getCurrentUid
        // returns non-null.
        userParams.put("userType", "b2c");
        if (str2 != null) {
            userParams.put("userUid", str2);
            userParams.put("userId", str2);
            userParams.put("user_id", str2);
            userParams.put("firebase_user_id", str2);
        }
        String str3 = this.lastPaidApplicationId;
        if (str3 != null) {
            userParams.put("lastPaidApplicationId", str3);
            userParams.put("last_paid_firebase_application_id", str3);
        }
        Country it = this.lastPaidDestination;
        if (it != null) {
            userParams.put("last_paid_destination", it.alpha2Code);
        }
        // is_referral is always present and is true exactly when a referrer id is known;
        // isPassportScanned is also always present.
        userParams.put("is_referral", this.referrerUserId != null);
        String str4 = this.referrerUserId;
        if (str4 != null) {
            userParams.put("referrer_user_id", str4);
        }
        userParams.put("isPassportScanned", this.passportScanned);
        commonParams.putAll(userParams);
        return commonParams;
    }

    /**
     * Every value is stored with putString via toString, so Boolean TRUE becomes "true" and
     * Integer 2 becomes "2". A null value throws NullPointerException here, and every key must be
     * a String.
     */
    public final void logEvent(String str, LinkedHashMap linkedHashMap) {
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            bundle.putString((String) entry.getKey(), entry.getValue().toString());
        }
        firebaseAnalytics.a.zza(str, bundle);
    }
}
