// Join: com.bumptech.glide.d_2 is an R8-merged bag (foundation ScrollKt and TransformGestureDetectorKt, ui-unit Velocity, runtime composableLambdaInstance, the app's ApplVisaScreen (a) and TrackerSelectTravelerScreen (o), accompanist-pager rememberPagerState, stripe's form spec lookup) holding app code too; not Glide
package com.bumptech.glide

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Velocity
import e0.Jvm
import e0.bit
import e0.compose
import id.zelory.compressor.constraint.default

object d_2 {
    /** App code: where a review was asked for, reported as the trigger's name. */
    fun i0(trigger: app.review.ReviewPromptTrigger): String = trigger.name

    /** id.zelory.compressor's Compression.default(width, height, format, quality); R8's mask 4 leaves format at its default (JPEG). */
    @Suppress("UNUSED_PARAMETER")
    fun L(c: id.zelory.compressor.constraint.Compression, width: Int, height: Int, quality: Int, mask: Int) =
        c.default(width, height, quality = quality)

    /** verticalScroll(state). */
    fun l0(m: Modifier, state: ScrollState): Modifier = m.verticalScroll(state)

    /** rememberScrollState(0). */
    fun f0(composer: Composer): ScrollState = Jvm.rememberScrollState(0, composer, 0, 1)

    @Composable fun f0(): ScrollState = rememberScrollState()

    /** accompanist-pager's rememberPagerState(), starting on the first page. */
    @Composable fun e0(): ea.v_2 = androidx.compose.runtime.remember { ea.v_2() }

    /** composableLambdaInstance(key, tracked, block), block and tracked swapped by R8. */
    fun J0(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** The app's ApplVisaScreen(onBackClick, viewModel); bit 0 of [defaults] leaves the view model to hiltViewModel(). */
    fun a(viewModel: com.calvitra.android.viewVisa.ViewVisaViewModel?, onBackClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            if (defaults.bit(0) || viewModel == null) com.calvitra.android.viewVisa.ApplVisaScreen({ onBackClick() })
            else com.calvitra.android.viewVisa.ApplVisaScreen({ onBackClick() }, viewModel)
        }

    /** The app's TrackerSelectTravelerScreen(viewModel, onTravelerClick, onBackClick). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun o(viewModel: com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerViewModel, onTravelerClick: (Any?) -> Any?, onBackClick: () -> Any?,
          composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            com.calvitra.android.postCheckoutTracker.selectTraveler.TrackerSelectTravelerScreen(viewModel, onTravelerClick as (app.checkout2.Traveler) -> Unit, { onBackClick() })
        }

    /** Velocity(x, y). */
    fun r(x: Float, y: Float): Velocity = Velocity(x, y)

    fun A(event: PointerEvent, useCurrent: Boolean): Offset = event.calculateCentroid(useCurrent)
    fun D(event: PointerEvent): Offset = event.calculatePan()
    fun E(event: PointerEvent): Float = event.calculateZoom()

    /**
     * Stripe's form spec for a payment method type (stand-in, not served): the save checkbox shows only when the sheet
     * has a configuration for a customer, and starts unchecked.
     */
    @JvmStatic fun V(item: ng.c_2, metadata: jf.q2_2, config: com.stripe.android.paymentsheet.viewmodels.SheetConfig?): ng.FormFlags? =
        ng.FormFlags(config != null, false)
}
