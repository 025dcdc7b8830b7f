/*
 * Records a screen view on the view model's PostHog tracker with an empty property map. invoke
 * creates a fresh instance through create and runs its body at once; the scope argument is only
 * type-checked.
 */
package app.photo2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.calvitra.android.application.photo.host.PhotoViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.util3.M_2;

public final class TrackSelfieSource extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read afresh each run, so isOwnTraveler reflects the view model's state when the coroutine
     * runs, not when this lambda was built.
     */
    public final PhotoViewModel this$0;

    public TrackSelfieSource(PhotoViewModel photoViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = photoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackSelfieSource(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrackSelfieSource) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Always returns Unit.INSTANCE after the single tracking call. No path returns coroutineSingletons.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        PhotoViewModel photoViewModel = this.this$0;
        // Own and co-traveller selfies are tracked as separate screens
        photoViewModel.getPostHogTrackerV2().trackScreen(photoViewModel.isOwnTraveler() ? "Selfie" : "CoTravellerSelfie", kotlin.collections.MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
