/*
 * Builds on demand the objects bound to an activity scope or a view model scope, picking which one
 * from two integers each instance holds. get() first branches on kind to decide whether
 * componentHolder is read as an ActivityComponent or a ViewModelComponent, then branches on id to
 * pick one constructor call. Every constructor argument comes from one of three places: the shared
 * AppComponent, the scoped holder (its activity or its handle), or a helper object built inline in
 * the same expression. Every call to get() runs a constructor or throws, so callers get a new
 * object per call, and the only state kept is the four fields fixed at construction.
 */
package app.di3

import analytics.SessionTimer
import androidx.fragment.app.FragmentActivity
import app.auth.AuthRepository
import checks.NullChecks
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel
import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel
import com.calvitra.android.application.checkout.CheckoutViewModel
import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import com.calvitra.android.application.coTraveler.requirement.TravelerRequirementViewModel
import com.calvitra.android.application.disclaimer.DisclaimerViewModel
import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel
import com.calvitra.android.application.flightHotel.manual.UploadItineraryViewModel
import com.calvitra.android.application.flightHotel.scan.ScanFlightHotelViewModel
import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel
import com.calvitra.android.application.passport.back.PassportBackInfoViewModel
import com.calvitra.android.application.passport.front.PassportFrontInfoViewModel
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.application.cyvaTec.CyvaTecViewModel
import com.calvitra.android.application.review.ReviewViewModel
import com.calvitra.android.application.review.travelDate.SelectTravelDateViewModel
import com.calvitra.android.application.talteTo.TalteToViewModel
import com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel
import com.calvitra.android.application.belvoTo.info.BelvoToInfoViewModel
import com.calvitra.android.auth.ui.email.password.EmailPasswordViewModel
import com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import com.calvitra.android.auth.ui.requestPhone.RequestPhoneViewModel
import com.calvitra.android.bolo.BoloWebviewViewModel
import com.calvitra.android.credits.ui.CreditBalanceViewModel
import com.calvitra.android.lorrira.LorriraViewModel
import com.calvitra.android.lorrira.nanite.NaniteViewModel
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import com.calvitra.android.explore.ui.list.ExploreViewModel
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.calvitra.android.forex.ui.quameVik.CompareQuameVikViewModel
import com.calvitra.android.forex.ui.home.ForexHomeViewModel
import com.calvitra.android.forex.ui.host.ForexHostViewModel
import com.calvitra.android.forex.ui.kyc.VideoKycViewModel
import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import com.calvitra.android.forex.ui.selectBank.SelectBankViewModel
import com.calvitra.android.postCheckout.calvitraBlack.CalvitraBlackPostCheckoutViewModel
import com.calvitra.android.rating.rateUs.RateUsSheetViewModel
import com.calvitra.android.referral.ReferralHostViewModel
import com.calvitra.android.referral.invite.InviteReferralViewModel
import com.calvitra.android.referral.referee.ClaimFreeVisaViewModel
import com.calvitra.android.referral.track.TrackReferralViewModel
import com.calvitra.android.review.ui.ReviewPrimingSheetViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel
import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel
import com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel
import com.calvitra.android.support.ui.callback.CallbackRequestViewModel
import com.calvitra.android.support.ui.email.SupportRequestViewModel
import com.calvitra.android.ui.contactSupport.ContactSupportViewModel
import com.calvitra.android.ui.deleteApplicaton.DeleteApplicationViewModel
import com.calvitra.android.ui.document.DocumentViewModel
import com.calvitra.android.ui.document.addUpdateDocument.AddUpdateDocumentViewModel
import com.calvitra.android.ui.document.viewDocument.DeleteDocumentViewModel
import com.calvitra.android.ui.document.viewDocument.ViewDocumentViewModel
import com.calvitra.android.ui.home.HomeViewModel
import com.calvitra.android.ui.main.MainViewModel
import com.calvitra.android.ui.uploadDocument.UploadDocumentViewModel
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryViewModel
import com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryViewModel
import com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryViewModel
import com.calvitra.android.viewVisa.ViewVisaViewModel
import com.calvitra.android.visaReady.VisaReadyViewModel
import com.calvitra.android.visaStatus.VisaStatusHostViewModel
import com.calvitra.android.visaStatus.afc.packaging.SendPassportGuideViewModel
import com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerViewModel
import com.calvitra.android.visaStatus.status.VisaStatusViewModel
import com.calvitra.android.visaStatus.warRoom.VisaWarRoomViewModel
import com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel
import com.calvitra.android.visaStatus.warRoom.requestCallback.RequestCallBackViewModel
import com.calvitra.android.visaStatus.warRoom.warZone.WarZoneViewModel
import com.calvitra.android.visaUnlock.VisaUnlockViewModel
import app.checkout.models.ElapsedTimer
import dagger.hilt.internal.GeneratedComponent as ComponentHolder
import app.chatsdk.Geocoder2
import app.holder.TypedHolder as FlightHotelRepository
import repository.CreditBalanceRepository
import referrals.ReferralRepository
import javax.inject.Provider
import eligibility.EligibleCountriesRepository
import app.analytics3.StateRepository
import app.window.VisaProcessRepository
import app.window.VisaRequirementFilters
import requirements.RequirementsRepository
import wrappers.LambdaWrapper

class SwitchingProvider<T>(
    @JvmField val component: AppComponent,
    @JvmField val componentHolder: ComponentHolder,
    @JvmField val id: Int,
    // 0 selects the activity-scoped bindings, any other value the view model bindings
    @JvmField val kind: Int,
) : Provider<T> {

    /**
     * get() holds no lock and caches nothing, so two callers, or two calls in a row, each receive
     * their own object. Kotlin evaluates arguments left to right as written. Provider lookups,
     * NullChecks.checkProvided calls and inline constructions therefore happen in the
     * constructor's parameter order, and the first one that throws stops the build before the
     * target constructor runs. The unchecked-cast warning is suppressed because of the final cast
     * to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // result is typed Any so that every branch fits one variable, whatever class it builds.
        // The outer when is an expression, and each of its branches either yields an object or
        // throws.
        val result: Any = when (kind) {
            // kind 0 reads the holder as an activity-level component. The view model bindings are
            // never reached from this branch, even when the id also names one of them (ids 0 and 1
            // exist in both spaces).
            0 -> {
                // The cast throws ClassCastException when the holder given with kind 0 is not an
                // ActivityComponent, so whoever creates this provider must pair kind 0 with that
                // holder type.
                val activityComponent = componentHolder as ActivityComponent
                // Only ids 0 and 1 are valid here. Any other id, for example 2, ends in the
                // AssertionError below, which carries the id. The activity id space is therefore
                // separate from the 0 to 76 view model space.
                when (id) {
                    // SessionTimer takes its first argument from the activity holder's
                    // elapsedTimerProvider and the other two from the app-wide component. The
                    // three lookups run in that order, left to right.
                    0 -> SessionTimer(
                        activityComponent.elapsedTimerProvider.get(),
                        component.documentSyncService(),
                        component.coroutineScopeProvider.get(),
                    )
                    // Id 1 is the only case in this file that does more than construct: it also
                    // attaches the new object to the host activity's lifecycle before returning
                    // it.
                    1 -> {
                        // The activity is cast to FragmentActivity to reach its androidx
                        // lifecycle. If the host activity is of another type, this cast throws
                        // before any ElapsedTimer is created.
                        val lifecycle = (activityComponent.activity as FragmentActivity).lifecycle
                        // ElapsedTimer takes no arguments, so it needs nothing from the component
                        // graph. The androidx lifecycle registry expects addObserver on the main
                        // thread and at once replays the events that bring a new observer up to
                        // the activity's current state, so get() for id 1 should run on the main
                        // thread.
                        val stopWatch = ElapsedTimer()
                        // The object handed to addObserver is the same one returned to the caller.
                        // Each get() builds and hands over a new one.
                        lifecycle.addObserver(stopWatch)
                        // The caller receives the same object that gets the activity's lifecycle
                        // events. Because each get() registers a fresh one, calling get() twice
                        // for the same activity leaves two observers attached.
                        stopWatch
                    }
                    else -> throw AssertionError(id)
                }
            }
            else -> {
                // Any kind other than 0, negative values included, lands here and treats the
                // holder as a ViewModelComponent. A holder of another type makes this cast throw
                // ClassCastException before any id is checked.
                val viewModelComponent = componentHolder as ViewModelComponent
                // Ids 0 to 76 are valid here, with one constructor each. An id outside that range,
                // such as 77 or -1, reaches the AssertionError below. viewModelComponent.handle is
                // the only value in these cases that comes from the view model scope instead of
                // from component.
                when (id) {
                    // The handle comes first, followed by nine app-level dependencies.
                    // userRepository and visaReadHolder are fetched through AppComponent calls
                    // that take component as an argument, not as members of component, and the
                    // same pattern recurs for other dependencies below.
                    0 -> AddCoTravelerViewModel(
                        viewModelComponent.handle,
                        component.applicationRepository(),
                        component.userAnalyticsProvider.get(),
                        component.countryInfoRepository(),
                        component.preferenceStoreProvider.get(),
                        AppComponent.userRepository(component),
                        component.deltaCRepository(),
                        component.userPref(),
                        component.countryRepository(),
                        AppComponent.visaReadHolder(component),
                    )
                    // The context goes through also, which hands the same context on after
                    // NullChecks.checkProvided has received it. The check's return value is
                    // ignored, so the argument is always the context itself. Every case below that
                    // wraps contextHolder.context this way behaves the same.
                    1 -> AddUpdateDocumentViewModel(
                        viewModelComponent.handle,
                        component.userPref(),
                        component.countryRepository(),
                        component.coroutineScopeProvider.get(),
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.documentSyncService(),
                        component.userAnalyticsProvider.get(),
                    )
                    // StateRepository and Geocoder2 are built fresh for each view model
                    // that uses them (ids 2, 3, 5 and 11), so no instance is shared between those
                    // screens.
                    2 -> AddressViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        StateRepository(component.countryStatesSource()),
                        Geocoder2(component.contextHolder.context),
                        AppComponent.forexRepository(component),
                    )
                    // Like ids 2 and 5, this case builds a fresh StateRepository and Geocoder2. It
                    // also adds documentSyncService, countryRepository, analytics,
                    // travelRepository, afcShippingRepository and etaInfoManagerProvider.
                    // Geocoder2 gets contextHolder.context directly, without the checkProvided
                    // wrapper used for context arguments elsewhere.
                    3 -> ValraRoAddressViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        component.documentSyncService(),
                        StateRepository(component.countryStatesSource()),
                        Geocoder2(component.contextHolder.context),
                        component.countryRepository(),
                        component.userAnalyticsProvider.get(),
                        AppComponent.travelRepository(component),
                        AppComponent.afcShippingRepository(component),
                        component.etaInfoManagerProvider.get(),
                    )
                    // No handle is passed, so nothing from the view model scope reaches this
                    // object. It is built only from countryInfoRepository and
                    // afcShippingRepository.
                    4 -> ValraRoDateRsViewModel(
                        component.countryInfoRepository(),
                        AppComponent.afcShippingRepository(component),
                    )
                    // The first four arguments match id 2 in kind and order: handle,
                    // countryInfoRepository, a new StateRepository and a new Geocoder2. Only the
                    // fifth differs, with afcShippingRepository in place of forexRepository.
                    5 -> AfcResAddressViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        StateRepository(component.countryStatesSource()),
                        Geocoder2(component.contextHolder.context),
                        AppComponent.afcShippingRepository(component),
                    )
                    // calvitraBlackManager is fetched through AppComponent here and again for ids
                    // 55 and 73. Whether those calls return one shared instance depends on
                    // AppComponent.
                    6 -> CalvitraBlackPostCheckoutViewModel(
                        viewModelComponent.handle,
                        component.documentSyncService(),
                        AppComponent.calvitraBlackManager(component),
                    )
                    // All three arguments are app-level and no handle is passed. Two instances
                    // built from this case can therefore differ only in what the accessors and
                    // providers return at each call.
                    7 -> BoloWebviewViewModel(
                        component.userPref(),
                        component.countryRepository(),
                        component.calvitraPreferenceProvider.get(),
                    )
                    // calvitraPreferenceProvider.get() is called anew on each build. Whether
                    // separate instances share that preference object depends on how that provider
                    // is scoped.
                    8 -> SyviViaViewModel(
                        viewModelComponent.handle,
                        component.deltaCRepository(),
                        component.calvitraPreferenceProvider.get(),
                    )
                    // supportTicketSender() is also passed to id 56. The argument order here is
                    // handle, userPref, supportTicketSender, countryInfoRepository,
                    // countryRepository.
                    9 -> CallbackRequestViewModel(
                        viewModelComponent.handle,
                        component.userPref(),
                        component.supportTicketSender(),
                        component.countryInfoRepository(),
                        component.countryRepository(),
                    )
                    // With eighteen positional arguments, this is the longest list in the file,
                    // and the handle sits fourth, after the context. A reorder of the
                    // constructor's parameters must be mirrored here. Arguments of different types
                    // fail to compile when swapped, but two of the same type would swap silently.
                    10 -> CheckoutViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.userPref(),
                        component.applicationRepository(),
                        viewModelComponent.handle,
                        component.checkoutRepository(),
                        component.countryInfoRepository(),
                        component.documentSyncService(),
                        component.requestFlow(),
                        component.userAnalyticsProvider.get(),
                        component.trackerProvider.get(),
                        AppComponent.paymentClient(component),
                        component.calvitraPreferenceProvider.get(),
                        component.deltaCRepository(),
                        AppComponent.userRepository(component),
                        component.countryRepository(),
                        AppComponent.afcShippingRepository(component),
                        component.reviewPromptManagerProvider.get(),
                        component.metaDataHolderProvider.get(),
                    )
                    // This case gets a fresh StateRepository over countryStatesSource() plus the
                    // handle. Ids 19 and 46, the other country selection view models, instead take
                    // AppComponent.countryStatesRepository and no handle.
                    11 -> CitizenshipCountryViewModel(
                        viewModelComponent.handle,
                        component.countryRepository(),
                        StateRepository(component.countryStatesSource()),
                        component.calvitraPreferenceProvider.get(),
                    )
                    // The handle is the only argument, so building this touches nothing in
                    // component. Id 43 has the same shape.
                    12 -> ClaimFreeVisaViewModel(viewModelComponent.handle)
                    // Ids 13, 26, 31, 53 and 66 all use the same two arguments in the same order:
                    // forexRepository first, handle second. Id 2 also uses forexRepository but
                    // puts the handle first.
                    13 -> CompareQuameVikViewModel(
                        AppComponent.forexRepository(component),
                        viewModelComponent.handle,
                    )
                    // This view model needs only countryRepository and no handle.
                    14 -> ContactSupportViewModel(
                        component.countryRepository(),
                    )
                    // Here the value from calvitraApiProvider is wrapped in a new LambdaWrapper.
                    // Id 34 passes that provider's value unwrapped, and ids 35 and 39 pass it
                    // inside AuthRepository. countryStatesRepository, used here, is also used by
                    // ids 19 and 46.
                    15 -> CountryDetailViewModel(
                        viewModelComponent.handle,
                        AppComponent.countryStatesRepository(component),
                        component.userAnalyticsProvider.get(),
                        component.trackerProvider.get(),
                        LambdaWrapper(component.calvitraApiProvider.get()),
                        component.requestFlow(),
                        AppComponent.travelRepository(component),
                        component.faqRepository(),
                        component.calvitraPreferenceProvider.get(),
                        component.visaInfoProvider(),
                        AppComponent.userRepository(component),
                        component.etaInfoManagerProvider.get(),
                        component.checkoutRepository(),
                    )
                    // This view model builds its own CreditBalanceRepository with the same
                    // arguments as id 28, so the two view models never share an instance. Ids 38, 47 and 65
                    // take component.multiPurposeHandler() instead.
                    16 -> CreditBalanceViewModel(
                        CreditBalanceRepository(
                            component.creditsApiProvider.get(),
                            component.userPref(),
                        ),
                    )
                    // The single argument is documentSyncService(), and no handle is passed.
                    17 -> DeleteApplicationViewModel(
                        component.documentSyncService(),
                    )
                    // documentHolder() appears here and in most later document-related cases (38,
                    // 40, 41, 47, 49, 61 to 63, 65, 67, 68, 73). Whether they share one holder
                    // depends on that accessor.
                    18 -> DeleteDocumentViewModel(
                        viewModelComponent.handle,
                        component.countryRepository(),
                        component.documentHolder(),
                        component.documentSyncService(),
                    )
                    // Takes no handle and only two app-level arguments. The
                    // countryStatesRepository accessor it uses is shared with ids 15 and 46.
                    19 -> DestinationCountryViewModel(
                        AppComponent.countryStatesRepository(component),
                        component.calvitraPreferenceProvider.get(),
                    )
                    // Only the handle and the analytics provider's value are passed.
                    20 -> DisclaimerViewModel(
                        viewModelComponent.handle,
                        component.userAnalyticsProvider.get(),
                    )
                    // No handle is passed. The two arguments, countryRepository and
                    // documentSyncService, are the same pair that id 17 extends with nothing and
                    // id 28 uses among many others.
                    21 -> DocumentViewModel(
                        component.countryRepository(),
                        component.documentSyncService(),
                    )
                    // Here the context follows the handle in second position, wrapped in the same
                    // checkProvided step as elsewhere.
                    22 -> LorriraViewModel(
                        viewModelComponent.handle,
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.documentSyncService(),
                        component.userPref(),
                        component.userAnalyticsProvider.get(),
                    )
                    // handle, userPref, analytics and countryRepository are passed in that order.
                    23 -> EmailPasswordViewModel(
                        viewModelComponent.handle,
                        component.userPref(),
                        component.userAnalyticsProvider.get(),
                        component.countryRepository(),
                    )
                    // countryStatesSource() is passed as is. Ids 2, 3, 5 and 11 wrap the same
                    // source in a fresh StateRepository instead.
                    24 -> ExploreViewModel(
                        component.calvitraPreferenceProvider.get(),
                        component.countryStatesSource(),
                        component.userAnalyticsProvider.get(),
                        component.faqRepository(),
                        component.countryInfoRepository(),
                        component.requestFlow(),
                        component.countryRepository(),
                        AppComponent.userRepository(component),
                    )
                    // createStorageRepository() is also called for ids 51, 69 and 71. Each call
                    // site makes its own call, so sharing depends on what that accessor returns.
                    25 -> ExtraDetailsViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        component.documentSyncService(),
                        component.userPref(),
                        component.createStorageRepository(),
                        component.userAnalyticsProvider.get(),
                    )
                    // This case has the same forexRepository-then-handle shape as id 13.
                    26 -> ForexHomeViewModel(
                        AppComponent.forexRepository(component),
                        viewModelComponent.handle,
                    )
                    // The handle comes first, then forexHostRepository, which id 51 also receives.
                    27 -> ForexHostViewModel(
                        viewModelComponent.handle,
                        AppComponent.forexHostRepository(component),
                    )
                    // documentSyncService() feeds several arguments, both directly and through
                    // RequirementsRepository and VisaRequirementFilters. The
                    // CreditBalanceRepository at the end uses the same arguments as the one built
                    // for id 16.
                    28 -> HomeViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        EligibleCountriesRepository(component.countryRepository()),
                        RequirementsRepository(component.documentSyncService()),
                        component.countryRepository(),
                        component.documentSyncService(),
                        component.userPref(),
                        VisaRequirementFilters(
                            component.countryRepository(),
                            component.documentSyncService(),
                            component.calvitraPreferenceProvider.get(),
                            component.remoteConfigProvider.get(),
                        ),
                        component.calvitraPreferenceProvider.get(),
                        AppComponent.userRepository(component),
                        component.userAnalyticsProvider.get(),
                        component.countryInfoRepository(),
                        CreditBalanceRepository(
                            component.creditsApiProvider.get(),
                            component.userPref(),
                        ),
                    )
                    // insuranceRepository() is used only by this case in this file.
                    29 -> InsuranceHostViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        component.insuranceRepository(),
                        component.countryRepository(),
                        component.preferenceStoreProvider.get(),
                        component.userPref(),
                        component.userAnalyticsProvider.get(),
                        component.requestFlow(),
                    )
                    // contextHolder.context is read and passed through NullChecks.checkProvided
                    // twice: once for the view model and once for the ReferralRepository.
                    30 -> InviteReferralViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        viewModelComponent.handle,
                        ReferralRepository(
                            component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        ),
                        AppComponent.userRepository(component),
                        component.userPref(),
                        component.userAnalyticsProvider.get(),
                        component.countryInfoRepository(),
                        component.countryRepository(),
                        component.reviewPromptManagerProvider.get(),
                    )
                    // This case has the same two-argument forex shape as ids 13, 26, 53 and 66.
                    31 -> LoadForexCardViewModel(
                        AppComponent.forexRepository(component),
                        viewModelComponent.handle,
                    )
                    // The context comes first and no handle is passed. channelHolder, fetched
                    // through AppComponent, is also used by ids 42, 48 and 69.
                    32 -> MainViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.calvitraPreferenceProvider.get(),
                        component.userPref(),
                        component.countryRepository(),
                        component.trackerProvider.get(),
                        AppComponent.channelHolder(component),
                        component.metaDataHolderProvider.get(),
                        component.documentSyncService(),
                    )
                    // VisaProcessRepository is built here rather than taken from component, so
                    // each IxtaRelCountryViewModel gets its own.
                    33 -> IxtaRelCountryViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        VisaProcessRepository(
                            component.documentSyncService(),
                            component.countryRepository(),
                            component.calvitraPreferenceProvider.get(),
                            component.faqRepository(),
                        ),
                        component.userAnalyticsProvider.get(),
                        component.preferenceStoreProvider.get(),
                    )
                    // The only argument is the raw value from calvitraApiProvider, without the
                    // LambdaWrapper or AuthRepository used for ids 15, 35 and 39.
                    34 -> NaniteViewModel(
                        component.calvitraApiProvider.get(),
                    )
                    // AuthRepository is created per view model. Ids 35 and 39 each get their own,
                    // built over the value from calvitraApiProvider.
                    35 -> OtpAuthViewModel(
                        viewModelComponent.handle,
                        AuthRepository(component.calvitraApiProvider.get()),
                        component.userPref(),
                        component.countryRepository(),
                        component.userAnalyticsProvider.get(),
                        component.trackerProvider.get(),
                    )
                    // Passes countryInfoRepository before deltaCRepository, while id 37 passes
                    // them in the reverse order. Any change to either constructor must keep each
                    // call's order matched to its own parameters.
                    36 -> PassportBackInfoViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        component.deltaCRepository(),
                    )
                    // analyticsTracker2Provider is used only here and in id 38. The other view
                    // models take userAnalyticsProvider.
                    37 -> PassportFrontInfoViewModel(
                        viewModelComponent.handle,
                        component.deltaCRepository(),
                        component.countryInfoRepository(),
                        component.analyticsTracker2Provider.get(),
                    )
                    // passportScanner() and multiPurposeHandler() appear together here and in id
                    // 47, while id 65 uses only multiPurposeHandler. coroutineScopeProvider is
                    // also used by ids 1 and 45 and by SessionTimer in the activity branch.
                    38 -> PassportScanViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        viewModelComponent.handle,
                        component.userPref(),
                        component.countryInfoRepository(),
                        component.countryRepository(),
                        component.calvitraPreferenceProvider.get(),
                        component.passportScanner(),
                        component.multiPurposeHandler(),
                        component.documentHolder(),
                        component.deltaCRepository(),
                        component.coroutineScopeProvider.get(),
                        component.analyticsTracker2Provider.get(),
                    )
                    // The context comes first and no handle is passed. The AuthRepository here is
                    // a separate instance from the one built for id 35.
                    39 -> PhoneAuthViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        AuthRepository(component.calvitraApiProvider.get()),
                        component.userPref(),
                        component.calvitraPreferenceProvider.get(),
                        component.userAnalyticsProvider.get(),
                        component.countryRepository(),
                        component.trackerProvider.get(),
                    )
                    // stepStateProvider is used here and in id 70. remoteConfigProvider is also
                    // used by ids 28, 41 and 70.
                    40 -> PhotoViewModel(
                        viewModelComponent.handle,
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.countryInfoRepository(),
                        component.deltaCRepository(),
                        component.userAnalyticsProvider.get(),
                        component.userPref(),
                        component.documentHolder(),
                        component.preferenceStoreProvider.get(),
                        component.stepStateProvider.get(),
                        component.remoteConfigProvider.get(),
                    )
                    // Here the checked context is the last argument, after remoteConfigProvider,
                    // so it is read only after all earlier arguments have been produced.
                    41 -> PostCheckoutTrackerViewModel(
                        viewModelComponent.handle,
                        component.countryRepository(),
                        component.documentSyncService(),
                        component.userPref(),
                        component.documentHolder(),
                        component.applicationRepository(),
                        component.remoteConfigProvider.get(),
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                    )
                    // Ids 42 and 48 receive the same four arguments in the same order:
                    // channelHolder, ratingRepository, userPref, documentSyncService.
                    42 -> RateUsSheetViewModel(
                        AppComponent.channelHolder(component),
                        AppComponent.ratingRepository(component),
                        component.userPref(),
                        component.documentSyncService(),
                    )
                    // The handle is the only argument, the same shape as id 12.
                    43 -> ReferralHostViewModel(viewModelComponent.handle)
                    // afcShippingApiProvider is used here and in id 73. This case has no handle.
                    44 -> RequestCallBackViewModel(
                        component.userPref(),
                        component.afcShippingApiProvider.get(),
                    )
                    // The context comes first, then a value from coroutineScopeProvider and
                    // countryRepository. No handle is passed.
                    45 -> RequestPhoneViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.coroutineScopeProvider.get(),
                        component.countryRepository(),
                    )
                    // Like id 19, this case takes countryStatesRepository and
                    // calvitraPreferenceProvider, and adds countryRepository as a third argument.
                    46 -> ResidenceCountryViewModel(
                        AppComponent.countryStatesRepository(component),
                        component.calvitraPreferenceProvider.get(),
                        component.countryRepository(),
                    )
                    // The context comes first and the handle second. This case shares
                    // passportScanner and multiPurposeHandler with id 38.
                    47 -> CyvaTecViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        viewModelComponent.handle,
                        component.userPref(),
                        component.countryInfoRepository(),
                        component.multiPurposeHandler(),
                        component.documentHolder(),
                        component.passportScanner(),
                        component.documentSyncService(),
                    )
                    // The argument list is identical to id 42, so both view models are built from
                    // the same four dependencies.
                    48 -> ReviewPrimingSheetViewModel(
                        AppComponent.channelHolder(component),
                        AppComponent.ratingRepository(component),
                        component.userPref(),
                        component.documentSyncService(),
                    )
                    // The handle is followed by six app-level dependencies, with documentHolder
                    // and preferenceStoreProvider last.
                    49 -> ReviewViewModel(
                        viewModelComponent.handle,
                        component.userPref(),
                        component.deltaCRepository(),
                        component.userAnalyticsProvider.get(),
                        component.countryInfoRepository(),
                        component.documentHolder(),
                        component.preferenceStoreProvider.get(),
                    )
                    // FlightHotelRepository is the name TypedHolder is imported under. A new one
                    // is built here over userPref, firebaseDatabaseProvider and
                    // calvitraServiceProvider, so each view model built from this case gets its
                    // own.
                    50 -> ScanFlightHotelViewModel(
                        viewModelComponent.handle,
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        FlightHotelRepository(
                            component.userPref(),
                            component.firebaseDatabaseProvider.get(),
                            component.calvitraServiceProvider.get(),
                        ),
                        component.documentSyncService(),
                        component.preferenceStoreProvider.get(),
                        component.userAnalyticsProvider.get(),
                    )
                    // quameriaRepository is shared with id 52 through AppComponent,
                    // docFileRepositoryProvider with id 67, and forexHostRepository with id 27.
                    51 -> QuameriaPostCheckoutViewModel(
                        viewModelComponent.handle,
                        component.userPref(),
                        component.countryInfoRepository(),
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        AppComponent.quameriaRepository(component),
                        component.createStorageRepository(),
                        component.docFileRepositoryProvider.get(),
                        AppComponent.forexHostRepository(component),
                    )
                    // firebaseDatabaseProvider is also used by ids 50 and 61. Here its value goes
                    // straight to the view model, not through a repository.
                    52 -> SelectApptViewModel(
                        viewModelComponent.handle,
                        AppComponent.quameriaRepository(component),
                        component.firebaseDatabaseProvider.get(),
                        component.userPref(),
                        component.preferenceStoreProvider.get(),
                    )
                    // This case has the same forexRepository-then-handle shape as ids 13, 26, 31
                    // and 66.
                    53 -> SelectBankViewModel(
                        AppComponent.forexRepository(component),
                        viewModelComponent.handle,
                    )
                    // No handle is passed; the only arguments are countryInfoRepository and
                    // requestFlow().
                    54 -> SelectTravelDateViewModel(
                        component.countryInfoRepository(),
                        component.requestFlow(),
                    )
                    // The handle comes first, then countryInfoRepository, countryRepository and
                    // calvitraBlackManager, the last shared with ids 6 and 73.
                    55 -> SendPassportGuideViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        component.countryRepository(),
                        AppComponent.calvitraBlackManager(component),
                    )
                    // firebaseAuthProvider is used only by this case. supportTicketSender is
                    // shared with id 9.
                    56 -> SupportRequestViewModel(
                        component.firebaseAuthProvider.get(),
                        component.countryRepository(),
                        component.supportTicketSender(),
                        component.documentSyncService(),
                    )
                    // The single argument is userRepository, fetched through AppComponent.
                    57 -> TrackReferralViewModel(
                        AppComponent.userRepository(component),
                    )
                    // visaInfoProvider() is also passed to ids 15 and 70.
                    58 -> TalteToViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        component.userAnalyticsProvider.get(),
                        component.visaInfoProvider(),
                        component.requestFlow(),
                    )
                    // Only the handle and applicationRepository are passed.
                    59 -> TravelerRequirementViewModel(
                        viewModelComponent.handle,
                        component.applicationRepository(),
                    )
                    // Six app-level arguments are passed and no handle.
                    60 -> UpdateEmailViewModel(
                        component.userPref(),
                        component.userAnalyticsProvider.get(),
                        component.trackerProvider.get(),
                        AppComponent.userRepository(component),
                        component.calvitraPreferenceProvider.get(),
                        component.countryRepository(),
                    )
                    // The handle and the checked context lead, followed by documentHolder,
                    // userPref and firebaseDatabaseProvider.
                    61 -> UploadDocViewModel(
                        viewModelComponent.handle,
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.documentHolder(),
                        component.userPref(),
                        component.firebaseDatabaseProvider.get(),
                    )
                    // Only the checked context and documentHolder are passed, with no handle.
                    62 -> UploadDocumentViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.documentHolder(),
                    )
                    // The handle comes first, then documentSyncService, documentHolder, userPref
                    // and analytics.
                    63 -> UploadItineraryViewModel(
                        viewModelComponent.handle,
                        component.documentSyncService(),
                        component.documentHolder(),
                        component.userPref(),
                        component.userAnalyticsProvider.get(),
                    )
                    // The handle, analytics and deltaCRepository are passed in that order.
                    64 -> BelvoToInfoViewModel(
                        viewModelComponent.handle,
                        component.userAnalyticsProvider.get(),
                        component.deltaCRepository(),
                    )
                    // This case shares multiPurposeHandler with ids 38 and 47 but, unlike them,
                    // takes no passportScanner.
                    65 -> BelvoToVisaViewModel(
                        viewModelComponent.handle,
                        component.userPref(),
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.countryInfoRepository(),
                        component.multiPurposeHandler(),
                        component.documentHolder(),
                        component.userAnalyticsProvider.get(),
                    )
                    // This case has the same two-argument forex shape as ids 13, 26, 31 and 53.
                    66 -> VideoKycViewModel(
                        AppComponent.forexRepository(component),
                        viewModelComponent.handle,
                    )
                    // The handle, the checked context, documentHolder and
                    // docFileRepositoryProvider are passed. docFileRepositoryProvider is shared
                    // with id 51.
                    67 -> ViewDocViewModel(
                        viewModelComponent.handle,
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.documentHolder(),
                        component.docFileRepositoryProvider.get(),
                    )
                    // The argument list is the same as id 67's minus the last one,
                    // docFileRepositoryProvider.
                    68 -> ViewDocumentViewModel(
                        viewModelComponent.handle,
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.documentHolder(),
                    )
                    // clientHolder() is used only by this case. The other arguments are shared
                    // with several view models above.
                    69 -> ViewVisaViewModel(
                        viewModelComponent.handle,
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.clientHolder(),
                        component.createStorageRepository(),
                        AppComponent.channelHolder(component),
                        component.countryInfoRepository(),
                        component.userPref(),
                    )
                    // paymentClient, fetched through AppComponent, is also passed to id 10, and
                    // visaReadHolder to id 0.
                    70 -> VisaApplicationViewModel(
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        component.visaInfoProvider(),
                        component.userPref(),
                        component.requestFlow(),
                        component.remoteConfigProvider.get(),
                        AppComponent.paymentClient(component),
                        component.stepStateProvider.get(),
                        AppComponent.visaReadHolder(component),
                    )
                    // No handle is passed. All five arguments are app-level.
                    71 -> VisaReadyViewModel(
                        component.countryRepository(),
                        component.documentSyncService(),
                        component.createStorageRepository(),
                        component.faqRepository(),
                        component.trackerProvider.get(),
                    )
                    // The handle and the checked context lead, followed by five app-level
                    // repositories.
                    72 -> VisaStatusHostViewModel(
                        viewModelComponent.handle,
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.documentSyncService(),
                        component.countryRepository(),
                        component.userPref(),
                        component.applicationRepository(),
                        component.deltaCRepository(),
                    )
                    // Fourteen arguments are passed, second only to id 10. This case combines
                    // calvitraBlackManager, afcShippingRepository and afcShippingApiProvider, each
                    // of which other cases also use.
                    73 -> VisaStatusViewModel(
                        viewModelComponent.handle,
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        component.countryInfoRepository(),
                        component.documentSyncService(),
                        component.deltaCRepository(),
                        component.countryRepository(),
                        component.userPref(),
                        component.documentHolder(),
                        AppComponent.calvitraBlackManager(component),
                        AppComponent.afcShippingRepository(component),
                        component.calvitraPreferenceProvider.get(),
                        component.afcShippingApiProvider.get(),
                        component.userAnalyticsProvider.get(),
                        AppComponent.travelRepository(component),
                    )
                    // The context comes first and the handle second, the same order as ids 38 and
                    // 47.
                    74 -> VisaUnlockViewModel(
                        component.contextHolder.context.also { NullChecks.checkProvided(it) },
                        viewModelComponent.handle,
                        component.countryInfoRepository(),
                        component.checkoutRepository(),
                        component.countryRepository(),
                        component.userPref(),
                        component.userAnalyticsProvider.get(),
                    )
                    // Four app-level arguments are passed and no handle.
                    75 -> VisaWarRoomViewModel(
                        component.calvitraPreferenceProvider.get(),
                        component.deltaCRepository(),
                        component.userPref(),
                        component.userAnalyticsProvider.get(),
                    )
                    // The handle, userPref and analytics are the only arguments.
                    76 -> WarZoneViewModel(
                        viewModelComponent.handle,
                        component.userPref(),
                        component.userAnalyticsProvider.get(),
                    )
                    else -> throw AssertionError(id)
                }
            }
        }
        // T is erased at runtime, so this cast performs no check and never fails here. If the
        // (kind, id) pair does not match the T the caller expects, the ClassCastException appears
        // later, at the caller's first typed use of the result.
        return result as T
    }
}
