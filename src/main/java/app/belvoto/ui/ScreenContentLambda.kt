/*
 * Supplies the content of navigation destinations as a four-argument function taking a scope
 * receiver, the back-stack entry, the composer and the change bits. Each branch casts the first
 * three arguments and passes the receiver and entry, with their labels, to
 * AnalyticsUtils.checkArgs. It then calls one screen with the stored callback. The private helpers
 * at the end fit several screens to that shared call shape, choosing between an overload without a
 * view model and one with it.
 */
package app.belvoto.ui

import analytics.AnalyticsUtils
import androidx.compose.runtime.Composer
import app.tree.NavEntry
import app.screens.VideoKycRoute
import app.screens.IxtaRelCountryRoute
import app.ui.visa.VisaScreens
import app.ui.visa2.VisaStatusUi
import shared.SharedComposables
import shared.GetStartedScreen
import app.ui.visa2.WarZoneScreen
import app.util.CommonUtils
import app.util.PassportBackScreen
import app.passport.front.PassportFrontInfoScreen
import app.compose.util2.VisaFormComposables
import kotlin.jvm.internal.Lambda
import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel
import com.calvitra.android.application.flightHotel.manual.UploadItineraryViewModel
import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel
import com.calvitra.android.forex.ui.kyc.VideoKycViewModel
import com.calvitra.android.referral.track.TrackReferralViewModel
import e0.compose

// One class serves several navigation destinations; caseIndex picks the screen.
class ScreenContentLambda(
    val caseIndex: Int,
    val callback: ComposeFunction0<Unit>,
) : Lambda<Unit>(4), ComposeFunction4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Every branch repeats the same casts in the same order. A receiver that is not a
     * ComposableScope, an entry that is not a NavEntry or a composer that is not a Composer throws
     * ClassCastException before any screen is drawn, and changed must be a Number.
     */
    override fun invoke(receiver: Any?, entry: Any?, composerArg: Any?, changed: Any?) {
        // Any index outside 0 to 12, negatives included, falls to the else branch.
        when (caseIndex) {
            0 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                // The scope and entry are handed to checkArgs with their parameter labels before
                // the screen is composed; no branch uses scope or navEntry after this call.
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                BelvoToInfoScreen(null, callback, composer, 0, 1)
            }

            1 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                VideoKycRoute(null, callback, composer, 0, 1)
            }

            2 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                // Cases 2 and 12 call screens that take only the callback, the composer and one
                // int; the other branches pass null first and then the ints 0 and 1.
                SharedComposables.GetStartedScreen(callback, composer, 0)
            }

            3 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                com.bumptech.glide.c_2.f(null, callback, composer, 0, 1)
            }

            4 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                TrackReferralScreen(null, callback, composer, 0, 1)
            }

            5 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                VisaScreens.SyviViaScreen(null, callback, composer, 0, 1)
            }

            6 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                ExtraDetailsScreen(null, callback, composer, 0, 1)
            }

            7 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                VisaStatusUi.WarZoneScreen(null, callback, composer, 0, 1)
            }

            8 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                // Case 8 reaches UploadItineraryScreen through ActionButtonContent rather than
                // calling it directly.
                ActionButtonContent(null, callback, composer, 0, 1)
            }

            9 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                IxtaRelCountryRoute(null, callback, composer, 0, 1)
            }

            10 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                CommonUtils.PassportBackScreen(null, callback, composer, 0, 1)
            }

            11 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                PassportFrontInfoScreen(null, callback, composer, 0, 1)
            }

            12 -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                VisaFormComposables.PhotoScreenEntry(callback, composer, 0)
            }

            else -> {
                val scope = receiver as ComposableScope
                val navEntry = entry as NavEntry
                val composer = composerArg as Composer
                AnalyticsUtils.checkArgs(changed as Number, scope, "\$this\$composable", navEntry, "it")
                io.ktor.utils.io.x_2.o(null, callback, composer, 0, 1)
            }
        }
    }
}

// The destinations' screens as the cases call them: the view model (null takes the screen's own
// default), the callback, then the composer and the $changed and $default ints.
private fun VideoKycRoute(model: VideoKycViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { if (model == null) app.screens.VideoKycRoute(onBackClick = onBackClick) else app.screens.VideoKycRoute(model, onBackClick) }

/**
 * Like the helper above, it ignores changed and defaults. Only model decides which
 * TrackReferralScreen call runs inside composer.compose, and a null model passes onBackClick by
 * name.
 */
private fun TrackReferralScreen(model: TrackReferralViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { if (model == null) app.compose3.TrackReferralScreen(onBackClick = onBackClick) else app.compose3.TrackReferralScreen(model, onBackClick) }

/**
 * ExtraDetailsScreen names its callback onComplete, so the null-model call passes the callback
 * under that name; case 6 supplies a null model.
 */
private fun ExtraDetailsScreen(model: ExtraDetailsViewModel?, onComplete: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { if (model == null) app.extradetails.ExtraDetailsScreen(onComplete = onComplete) else app.extradetails.ExtraDetailsScreen(model, onComplete) }

/**
 * Reached from case 9 with a null model, so the call made here is the onComplete-only one.
 */
private fun IxtaRelCountryRoute(model: IxtaRelCountryViewModel?, onComplete: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { if (model == null) app.screens.IxtaRelCountryRoute(onComplete = onComplete) else app.screens.IxtaRelCountryRoute(model, onComplete) }

/**
 * Unlike the three helpers above, this one does not test model for null. It forwards model,
 * onBackClick, composer, changed and defaults unchanged, so UploadItineraryScreen receives case
 * 8's null and the ints 0 and 1.
 */
private fun ActionButtonContent(model: UploadItineraryViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    app.itinerary.ActionButton.UploadItineraryScreen(model, onBackClick, composer, changed, defaults)
