/*
 * Coroutine body that sends one analytics event when run. create binds a fresh copy to the same
 * view model and ignores its value argument. invoke builds that copy and runs its body at once.
 * The body never suspends and returns only Unit.
 */
package app.extradetails;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.util3.AppHelpers;

import kotlin.coroutines.Continuation;

import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that reports the additional questions step to the view model's tracker.
 */
public final class TrackAdditionalQuestionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtraDetailsViewModel viewModel;

    public TrackAdditionalQuestionsContinuation(ExtraDetailsViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation
    ) {
        return new TrackAdditionalQuestionsContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Both casts fail unless the first argument is a CoroutineScope and the second is a
        // Continuation.
        TrackAdditionalQuestionsContinuation lambda = (TrackAdditionalQuestionsContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj);
        // Sends the event name AdditionalQuestions with an empty property map.
        viewModel.getPostHogTrackerV2().trackEvent("AdditionalQuestions", kotlin.collections.MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
