/*
 * Wires one activity to the application and retained components. The constructor stores its three
 * arguments and wraps two SwitchingProviders so that each builds its object once, on first use.
 * injectMainActivity pulls five values from the application component into MainActivity's setters.
 * fragmentComponentBuilder hands out FragmentComponents that point back at this instance. Both
 * view-model methods pass this component to ViewModelComponentBuilder, once to list classes and
 * once to construct a builder.
 */
package app.di3;

import android.app.Activity;

import app.main.ActivityInjector;

import com.calvitra.android.ui.main.MainActivity;

import javax.inject.Provider;

import com.google.common.collect.ImmutableSet;

/**
 * All six fields are final and assigned once, in their declarations or the constructor, so a
 * component stays bound to the activity and parents it was built with.
 */
public final class ActivityComponent implements
        ActivityInjector,
        Rg.a_2,
        Rg.h_2,
        dagger.hilt.android.internal.lifecycle.ActivityCreator,
        Sg.g_2,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    public final ActivityComponent activityComponent = this;
    public final AppComponent appComponent;
    public final ActivityRetainedComponent retainedComponent;
    /**
     * injectMainActivity works on the activity passed to it, not on this field, and
     * FragmentComponent is given only appComponent and this component.
     */
    public final Activity activity;
    /**
     * DoubleCheck memoizes: the first get() builds the object through SwitchingProvider id 1, and
     * later calls on this component return that same object, while another ActivityComponent gets
     * its own.
     */
    public final Provider objectProvider;
    /**
     * Same caching as objectProvider, with SwitchingProvider id 0; both pass 0 as the last
     * argument, where every ViewModelComponent provider passes 1.
     */
    public final Provider viewModelProvider;

    public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, Activity activity) {
        super();
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        // DoubleCheck.provider only wraps the SwitchingProvider and does not call get(), so the
        // wrapper builds nothing while this constructor is still running.
        this.objectProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new SwitchingProvider(appComponent, this, 1, 0));
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider((javax.inject.Provider) new SwitchingProvider(appComponent, this, 0, 0));
    }

    // The @Inject fields of MainActivity, from the application component's bindings.
    @Override
    public void injectMainActivity(MainActivity activity) {
        // The setters run in this order and each get() is made at injection time; if one throws,
        // the setters after it are not called and the activity is left partly injected.
        activity.setFirebaseAuth(appComponent.firebaseAuthProvider.get());
        // Three of the five values come through static ComponentBindingsKt accessors given
        // appComponent; the other two read provider fields on appComponent directly.
        activity.setTracker(ComponentBindingsKt.getTrackerProvider(appComponent).get());
        // The cast is checked only at run time, so a value from downloadServiceProvider that is
        // not a BundleDownloader throws ClassCastException here.
        activity.setReactNativeBundleManager((app.chatsdk.BundleDownloader) appComponent.downloadServiceProvider.get());
        activity.setReviewPromptManager(ComponentBindingsKt.getReviewPromptManagerProvider(appComponent).get());
        activity.setRemoteConfig(ComponentBindingsKt.getRemoteConfigProvider(appComponent).get());
    }

    // Fragments that build their own component (FragmentComponentManager, as the bottom sheets do) get it here.
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call makes a new builder object; it keeps no state, so fragment(...) ignores its
        // argument and returns the builder unchanged.
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // A new FragmentComponent on every build(), so two calls give two components
                // sharing these parents; the qualified ActivityComponent.this is needed because a
                // bare this here is the anonymous builder.
                return new FragmentComponent(appComponent, ActivityComponent.this);
            }
        };
    }

    // Hilt's own view-model factory (hiltViewModel() on a navigation entry) finds this activity's view models
    // through these two: their classes, and a builder of the component that creates them.
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Builds a new mutable map on every call, so changes a caller makes are not seen by later
        // calls; every key maps to true, e.g. classes A and B give {A=true, B=true}, and an empty
        // key set gives an empty map.
        java.util.Map<Class<?>, Boolean> keys = new java.util.HashMap<>();
        for (Class<?> type : ViewModelComponentBuilder.classes(this).keySet()) {
            keys.put(type, true);
        }
        return keys;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The simple name resolves to app.di3's ViewModelComponentBuilder, since the Hilt type is
        // not imported; a fresh one is made per call, each given this component.
        return new ViewModelComponentBuilder(this);
    }

    // Class names of the view models this activity can create.
    public final ImmutableSet a() {
        // Uses Guava's of(six elements, array) overload; the set holds 77 distinct names, as many
        // as ViewModelComponent has providers (0 to 76), keeps insertion order and is rebuilt on
        // each call. Because they are strings, the names are not checked by the compiler when a
        // class is renamed or moved.
        return ImmutableSet.of(
                "com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel", "com.calvitra.android.ui.document.addUpdateDocument.AddUpdateDocumentViewModel", "com.calvitra.android.forex.ui.address.AddressViewModel", "com.calvitra.android.application.valraRo.ValraRoAddressViewModel", "com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel", "com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel",
                new String[]{"com.calvitra.android.postCheckout.calvitraBlack.CalvitraBlackPostCheckoutViewModel", "com.calvitra.android.bolo.BoloWebviewViewModel", "com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel", "com.calvitra.android.support.ui.callback.CallbackRequestViewModel", "com.calvitra.android.application.checkout.CheckoutViewModel", "com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryViewModel",
                "com.calvitra.android.referral.referee.ClaimFreeVisaViewModel", "com.calvitra.android.forex.ui.quameVik.CompareQuameVikViewModel", "com.calvitra.android.ui.contactSupport.ContactSupportViewModel", "com.calvitra.android.explore.ui.detail.CountryDetailViewModel", "com.calvitra.android.credits.ui.CreditBalanceViewModel", "com.calvitra.android.ui.deleteApplicaton.DeleteApplicationViewModel",
                "com.calvitra.android.ui.document.viewDocument.DeleteDocumentViewModel", "com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryViewModel", "com.calvitra.android.application.disclaimer.DisclaimerViewModel", "com.calvitra.android.ui.document.DocumentViewModel", "com.calvitra.android.lorrira.LorriraViewModel", "com.calvitra.android.auth.ui.email.password.EmailPasswordViewModel",
                "com.calvitra.android.explore.ui.list.ExploreViewModel", "com.calvitra.android.application.extraDetails.ExtraDetailsViewModel", "com.calvitra.android.forex.ui.home.ForexHomeViewModel", "com.calvitra.android.forex.ui.host.ForexHostViewModel", "com.calvitra.android.ui.home.HomeViewModel", "com.calvitra.android.application.insurance.host.InsuranceHostViewModel",
                "com.calvitra.android.referral.invite.InviteReferralViewModel", "com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel", "com.calvitra.android.ui.main.MainViewModel", "com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel", "com.calvitra.android.lorrira.nanite.NaniteViewModel", "com.calvitra.android.auth.ui.otp.OtpAuthViewModel",
                "com.calvitra.android.application.passport.back.PassportBackInfoViewModel", "com.calvitra.android.application.passport.front.PassportFrontInfoViewModel", "com.calvitra.android.application.passport.liveScan.PassportScanViewModel", "com.calvitra.android.auth.ui.phone.PhoneAuthViewModel", "com.calvitra.android.application.photo.host.PhotoViewModel", "com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerViewModel",
                "com.calvitra.android.rating.rateUs.RateUsSheetViewModel", "com.calvitra.android.referral.ReferralHostViewModel", "com.calvitra.android.visaStatus.warRoom.requestCallback.RequestCallBackViewModel", "com.calvitra.android.auth.ui.requestPhone.RequestPhoneViewModel", "com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryViewModel", "com.calvitra.android.application.cyvaTec.CyvaTecViewModel",
                "com.calvitra.android.review.ui.ReviewPrimingSheetViewModel", "com.calvitra.android.application.review.ReviewViewModel", "com.calvitra.android.application.flightHotel.scan.ScanFlightHotelViewModel", "com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel", "com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel", "com.calvitra.android.forex.ui.selectBank.SelectBankViewModel",
                "com.calvitra.android.application.review.travelDate.SelectTravelDateViewModel", "com.calvitra.android.visaStatus.afc.packaging.SendPassportGuideViewModel", "com.calvitra.android.support.ui.email.SupportRequestViewModel", "com.calvitra.android.referral.track.TrackReferralViewModel", "com.calvitra.android.application.talteTo.TalteToViewModel", "com.calvitra.android.application.coTraveler.requirement.TravelerRequirementViewModel",
                "com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel", "com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel", "com.calvitra.android.ui.uploadDocument.UploadDocumentViewModel", "com.calvitra.android.application.flightHotel.manual.UploadItineraryViewModel", "com.calvitra.android.application.belvoTo.info.BelvoToInfoViewModel", "com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel",
                "com.calvitra.android.forex.ui.kyc.VideoKycViewModel", "com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel", "com.calvitra.android.ui.document.viewDocument.ViewDocumentViewModel", "com.calvitra.android.viewVisa.ViewVisaViewModel", "com.calvitra.android.application.host.VisaApplicationViewModel", "com.calvitra.android.visaReady.VisaReadyViewModel",
                "com.calvitra.android.visaStatus.VisaStatusHostViewModel", "com.calvitra.android.visaStatus.status.VisaStatusViewModel", "com.calvitra.android.visaUnlock.VisaUnlockViewModel", "com.calvitra.android.visaStatus.warRoom.VisaWarRoomViewModel", "com.calvitra.android.visaStatus.warRoom.warZone.WarZoneViewModel"} );
    }
}
