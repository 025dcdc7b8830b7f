/*
 * Coroutine body that turns a float scroll value into a boolean flag. It writes true to output
 * when the value is at most 15 percent of threshold, and false otherwise. invoke makes a fresh
 * instance with the same threshold and states and runs it at once; the body never suspends.
 */
package app.dalverio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableFloatState;

import app.util3.AppHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ThresholdJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float threshold;
    public final MutableFloatState scrollState;
    public final MutableState output;

    public ThresholdJob(final float threshold, final MutableFloatState scrollState, final MutableState output, final Continuation continuation) {
        super(2, continuation);
        this.threshold = threshold;
        this.scrollState = scrollState;
        this.output = output;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final float threshold = this.threshold;
        final MutableFloatState scrollState = this.scrollState;
        final MutableState output = this.output;
        return new ThresholdJob(threshold, scrollState, output, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ThresholdJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(o);
        // With threshold 200, a value of 30 gives 0.15 and true, while 40 gives 0.2 and false.
        // Because this is float division, a threshold of 0 gives Infinity for a positive value
        // (false), NaN for 0 (false) and -Infinity for a negative value (true).
        final Boolean b = this.scrollState.getFloatValue() / this.threshold <= 0.15f;
        // Output is overwritten on every run, so it reflects only the latest reading of
        // scrollState.
        this.output.setValue(b);
        return Unit.INSTANCE;
    }
}
