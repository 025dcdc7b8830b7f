/*
 * Ties the application component and the ActivityComponent that created it together for one
 * fragment scope. ActivityComponent's fragment builder makes a new one on each build(), and the
 * fragment itself is not stored.
 */
package app.di3;

/**
 * The Hilt FragmentComponent interface is written out in full because this class has the same
 * simple name; the shown body declares no methods beyond the constructor.
 */
public final class FragmentComponent implements
        app.fragments.FragmentInjector,
        app.travel.ui2.FragmentInjector,
        app.visa.flow.FragmentInjector,
        app.navigation.routes.FragmentInjector,
        app.bolo.FragmentInjector,
        app.credits.balance.FragmentInjector,
        app.lorrira.ui.FragmentInjector,
        app.lorrira.ui.ScreenInjector,
        app.lorrira.nanite.FragmentInjector,
        app.explore.countrydetail.FragmentInjector,
        app.explore.FragmentInjector,
        app.address.FragmentInjector,
        app.forex.host.FragmentInjector,
        app.postcheckout.FragmentInjector,
        app.pages.FragmentInjector,
        app.ui.adapters.FragmentInjector,
        app.navigation3.FragmentInjector,
        app.callback.FragmentInjector,
        app.support.email.FragmentInjector,
        app.account2.FragmentInjector,
        app.account2.ScreenInjector,
        app.team.FragmentInjector,
        app.deleteapplication.FragmentInjector,
        app.visastatus.FragmentInjector,
        app.document.upload.FragmentInjector,
        app.viewdocument.FragmentInjector,
        app.viewdocument.ScreenInjector,
        app.home.FragmentInjector,
        app.main.FragmentInjector,
        app.uploadDocument.FragmentInjector,
        app.uploadDocument.ScreenInjector,
        app.visa.FragmentInjector,
        app.passport.capture.FragmentInjector,
        app.visa.residence.FragmentInjector,
        app.ui.status.FragmentInjector,
        app.pdf.ui.FragmentInjector,
        app.visa.flightItinerary.FragmentInjector,
        app.countries.FetchCountriesAction,
        app.compose.screen.FragmentInjector,
        app.checkout2.FetchCountriesAction,
        com.calvitra.android.visaUnlock.VisaUnlockMarker,
        referralhost.ReferralHostEntryPoint,
        Rg.b_2,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
    // Both fields are set once by the constructor and never replaced; appComponent is the same
    // object the activity component holds, since ActivityComponent passes its own field.
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    // There are no null checks: whatever the builder passes is stored as is.
    public FragmentComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        super();
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
