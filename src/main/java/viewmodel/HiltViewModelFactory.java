/*
 * Builds a ViewModel for a requested class from injected providers. Each create call stores the
 * incoming SavedStateHandle in the shared ViewModelDependencies and builds a ViewModelComponent
 * from the app component, the retained component and that handle. It then fills a map from fully
 * qualified ViewModel class names to that component's providers and looks up the requested class
 * by name. A hit returns the provider's result with a close hook attached; a miss throws
 * IllegalStateException.
 */
package viewmodel;

import Kl.r_2;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.io.Closeable;

import javax.inject.Provider;

import app.util3.Utils;

import app.di3.ActivityRetainedComponent;
import app.di3.AppComponent;
import app.di3.ViewModelComponent;

import app.di2.ViewModelDependencies;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Holds the dependencies handed in by DelegatingViewModelFactory. Every create call rewrites
     * its savedStateHandle field, so the field holds only the most recent handle.
     */
    public final ViewModelDependencies bindings;

    public HiltViewModelFactory(ViewModelDependencies viewModelDependencies) {
        this.bindings = viewModelDependencies;
    }

    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    public final ViewModel create(String str, Class cls, SavedStateHandle handle) {
        // A fresh holder for each create call. Its closeAll is attached to the returned ViewModel
        // below, so clearing that ViewModel runs the main-thread check in closeAll.
        ViewModelCloseables viewModelCloseables = new ViewModelCloseables();
        this.bindings.getClass();
        // Throws NullPointerException on a null handle before the handle is stored in the shared
        // bindings, so a failed call changes no state.
        handle.getClass();
        // Must happen before the component is built, because the ViewModelComponent constructor
        // below reads savedStateHandle back from bindings. Reordering would give the component
        // whatever value the field held from the previous call.
        this.bindings.savedStateHandle = handle;
        this.bindings.getClass();
        // The new component is passed, with ViewModelComponentManager.class, to
        // Utils.resolveComponentHolder, and the result is cast back. Every provider read below
        // comes from that result. Because the component is built on each call, each ViewModel's
        // providers are tied to the handle stored just above.
        ViewModelComponent viewModelComponent = (ViewModelComponent) Utils.resolveComponentHolder(ViewModelComponentManager.class, new ViewModelComponent((AppComponent) this.bindings.appComponent, (ActivityRetainedComponent) this.bindings.activityRetainedComponent, (SavedStateHandle) this.bindings.savedStateHandle));
        // 77 equals the number of entries added below and should stay in step when a ViewModel is
        // added or removed. It is passed, labelled expectedSize, to jf.g_2.u and then used to size
        // the builder.
        jf.g_2.u(77, "expectedSize");
        r_2 mapBuilder = new r_2(77);
        // Each key must equal Class.getName of its ViewModel exactly, because lookup uses that
        // string. A wrong or stale key is not caught at compile time and shows up only as the
        // IllegalStateException at the end. Values are providers, so registering an entry builds
        // no ViewModel.
        mapBuilder.o("com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel", viewModelComponent.addCoTravelerViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.document.addUpdateDocument.AddUpdateDocumentViewModel", viewModelComponent.addUpdateDocumentViewModelProvider);
        mapBuilder.o("com.calvitra.android.forex.ui.address.AddressViewModel", viewModelComponent.addressViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.valraRo.ValraRoAddressViewModel", viewModelComponent.valraRoAddressViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel", viewModelComponent.valraRoDateRsViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel", viewModelComponent.afcResAddressViewModelProvider);
        mapBuilder.o("com.calvitra.android.postCheckout.calvitraBlack.CalvitraBlackPostCheckoutViewModel", viewModelComponent.blackPostCheckoutViewModelProvider);
        mapBuilder.o("com.calvitra.android.bolo.BoloWebviewViewModel", viewModelComponent.boloWebviewViewModelProvider);
        mapBuilder.o("com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel", viewModelComponent.syviViaViewModelProvider);
        mapBuilder.o("com.calvitra.android.support.ui.callback.CallbackRequestViewModel", viewModelComponent.callbackRequestViewModelProvider);
        // Example: a request for CheckoutViewModel finds this key by its getName string, and only
        // checkoutViewModelProvider.get() then runs; none of the other 76 providers is invoked.
        mapBuilder.o("com.calvitra.android.application.checkout.CheckoutViewModel", viewModelComponent.checkoutViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryViewModel", viewModelComponent.citizenshipCountryViewModelProvider);
        mapBuilder.o("com.calvitra.android.referral.referee.ClaimFreeVisaViewModel", viewModelComponent.claimFreeVisaViewModelProvider);
        mapBuilder.o("com.calvitra.android.forex.ui.quameVik.CompareQuameVikViewModel", viewModelComponent.compareQuameVikViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.contactSupport.ContactSupportViewModel", viewModelComponent.contactSupportViewModelProvider);
        mapBuilder.o("com.calvitra.android.explore.ui.detail.CountryDetailViewModel", viewModelComponent.countryDetailViewModelProvider);
        mapBuilder.o("com.calvitra.android.credits.ui.CreditBalanceViewModel", viewModelComponent.creditBalanceViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.deleteApplicaton.DeleteApplicationViewModel", viewModelComponent.deleteApplicationViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.document.viewDocument.DeleteDocumentViewModel", viewModelComponent.deleteDocumentViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryViewModel", viewModelComponent.destinationCountryViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.disclaimer.DisclaimerViewModel", viewModelComponent.disclaimerViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.document.DocumentViewModel", viewModelComponent.documentViewModelProvider);
        mapBuilder.o("com.calvitra.android.lorrira.LorriraViewModel", viewModelComponent.lorriraViewModelProvider);
        mapBuilder.o("com.calvitra.android.auth.ui.email.password.EmailPasswordViewModel", viewModelComponent.emailPasswordViewModelProvider);
        mapBuilder.o("com.calvitra.android.explore.ui.list.ExploreViewModel", viewModelComponent.exploreViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.extraDetails.ExtraDetailsViewModel", viewModelComponent.extraDetailsViewModelProvider);
        mapBuilder.o("com.calvitra.android.forex.ui.home.ForexHomeViewModel", viewModelComponent.forexHomeViewModelProvider);
        mapBuilder.o("com.calvitra.android.forex.ui.host.ForexHostViewModel", viewModelComponent.forexHostViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.home.HomeViewModel", viewModelComponent.homeViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.insurance.host.InsuranceHostViewModel", viewModelComponent.insuranceHostViewModelProvider);
        mapBuilder.o("com.calvitra.android.referral.invite.InviteReferralViewModel", viewModelComponent.inviteReferralViewModelProvider);
        mapBuilder.o("com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel", viewModelComponent.loadForexCardViewModelProvider);
        // The whole map is rebuilt on every create call, including entries like this one that the
        // current request does not use.
        mapBuilder.o("com.calvitra.android.ui.main.MainViewModel", viewModelComponent.mainViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel", viewModelComponent.ixtaRelCountryViewModelProvider);
        mapBuilder.o("com.calvitra.android.lorrira.nanite.NaniteViewModel", viewModelComponent.naniteViewModelProvider);
        mapBuilder.o("com.calvitra.android.auth.ui.otp.OtpAuthViewModel", viewModelComponent.otpAuthViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.passport.back.PassportBackInfoViewModel", viewModelComponent.passportBackInfoViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.passport.front.PassportFrontInfoViewModel", viewModelComponent.passportFrontInfoViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.passport.liveScan.PassportScanViewModel", viewModelComponent.passportScanViewModelProvider);
        mapBuilder.o("com.calvitra.android.auth.ui.phone.PhoneAuthViewModel", viewModelComponent.phoneAuthViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.photo.host.PhotoViewModel", viewModelComponent.photoViewModelProvider);
        mapBuilder.o("com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerViewModel", viewModelComponent.postCheckoutTrackerViewModelProvider);
        mapBuilder.o("com.calvitra.android.rating.rateUs.RateUsSheetViewModel", viewModelComponent.rateUsSheetViewModelProvider);
        mapBuilder.o("com.calvitra.android.referral.ReferralHostViewModel", viewModelComponent.referralHostViewModelProvider);
        mapBuilder.o("com.calvitra.android.visaStatus.warRoom.requestCallback.RequestCallBackViewModel", viewModelComponent.requestCallBackViewModelProvider);
        mapBuilder.o("com.calvitra.android.auth.ui.requestPhone.RequestPhoneViewModel", viewModelComponent.requestPhoneViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryViewModel", viewModelComponent.residenceCountryViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.cyvaTec.CyvaTecViewModel", viewModelComponent.cyvaTecViewModelProvider);
        mapBuilder.o("com.calvitra.android.review.ui.ReviewPrimingSheetViewModel", viewModelComponent.reviewPrimingSheetViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.review.ReviewViewModel", viewModelComponent.reviewViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.flightHotel.scan.ScanFlightHotelViewModel", viewModelComponent.scanFlightHotelViewModelProvider);
        mapBuilder.o("com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel", viewModelComponent.quameriaPostCheckoutViewModelProvider);
        mapBuilder.o("com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel", viewModelComponent.selectApptViewModelProvider);
        mapBuilder.o("com.calvitra.android.forex.ui.selectBank.SelectBankViewModel", viewModelComponent.selectBankViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.review.travelDate.SelectTravelDateViewModel", viewModelComponent.selectTravelDateViewModelProvider);
        mapBuilder.o("com.calvitra.android.visaStatus.afc.packaging.SendPassportGuideViewModel", viewModelComponent.sendPassportGuideViewModelProvider);
        mapBuilder.o("com.calvitra.android.support.ui.email.SupportRequestViewModel", viewModelComponent.supportRequestViewModelProvider);
        mapBuilder.o("com.calvitra.android.referral.track.TrackReferralViewModel", viewModelComponent.trackReferralViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.talteTo.TalteToViewModel", viewModelComponent.talteToViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.coTraveler.requirement.TravelerRequirementViewModel", viewModelComponent.travelerRequirementViewModelProvider);
        mapBuilder.o("com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel", viewModelComponent.updateEmailViewModelProvider);
        mapBuilder.o("com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel", viewModelComponent.uploadDocViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.uploadDocument.UploadDocumentViewModel", viewModelComponent.uploadDocumentViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.flightHotel.manual.UploadItineraryViewModel", viewModelComponent.uploadItineraryViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.belvoTo.info.BelvoToInfoViewModel", viewModelComponent.belvoToInfoViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel", viewModelComponent.belvoToVisaViewModelProvider);
        mapBuilder.o("com.calvitra.android.forex.ui.kyc.VideoKycViewModel", viewModelComponent.videoKycViewModelProvider);
        mapBuilder.o("com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel", viewModelComponent.viewDocViewModelProvider);
        mapBuilder.o("com.calvitra.android.ui.document.viewDocument.ViewDocumentViewModel", viewModelComponent.viewDocumentViewModelProvider);
        mapBuilder.o("com.calvitra.android.viewVisa.ViewVisaViewModel", viewModelComponent.viewVisaViewModelProvider);
        mapBuilder.o("com.calvitra.android.application.host.VisaApplicationViewModel", viewModelComponent.visaApplicationViewModelProvider);
        mapBuilder.o("com.calvitra.android.visaReady.VisaReadyViewModel", viewModelComponent.visaReadyViewModelProvider);
        mapBuilder.o("com.calvitra.android.visaStatus.VisaStatusHostViewModel", viewModelComponent.visaStatusHostViewModelProvider);
        mapBuilder.o("com.calvitra.android.visaStatus.status.VisaStatusViewModel", viewModelComponent.visaStatusViewModelProvider);
        mapBuilder.o("com.calvitra.android.visaUnlock.VisaUnlockViewModel", viewModelComponent.visaUnlockViewModelProvider);
        mapBuilder.o("com.calvitra.android.visaStatus.warRoom.VisaWarRoomViewModel", viewModelComponent.visaWarRoomViewModelProvider);
        mapBuilder.o("com.calvitra.android.visaStatus.warRoom.warZone.WarZoneViewModel", viewModelComponent.warZoneViewModelProvider);
        // e() produces the map that is queried. A class with no key gives null here rather than an
        // exception. When calls are routed through DelegatingViewModelFactory, a class reaches
        // this lookup only if its name is also in that factory's set.
        Provider provider = (Provider) mapBuilder.e().get(cls.getName());
        if (provider != null) {
            // Only this provider's get runs, and its result is cast to ViewModel.
            ViewModel viewModel = (ViewModel) provider.get();
            // Registers this call's closeAll as a Closeable, which the ViewModel closes when it is
            // cleared. The holder's set is empty, so closing only checks that it runs on the main
            // thread and then returns.
            viewModel.addCloseable((Closeable) viewModelCloseables::closeAll);
            return viewModel;
        }
        // Reached when the requested name has no entry in the map, for example a class listed in
        // DelegatingViewModelFactory's set but with no entry above.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
