/*
 * Coroutine body that reads a Compose State once and calls a callback when the value has reached
 * 1.0. invoke builds a fresh copy holding the same callback and state and runs its body straight
 * away. The body never suspends, so it finishes within that one call.
 */
package app.dalverio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import app.util3.AppHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ExpandedWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onExpanded;

    public final State sheetOffset;

    public ExpandedWatcher(final Function0 onExpanded, final State sheetOffset, final Continuation continuation) {
        super(2, continuation);
        this.onExpanded = onExpanded;
        this.sheetOffset = sheetOffset;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ExpandedWatcher(this.onExpanded, this.sheetOffset, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ExpandedWatcher)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(o);
        // The value is read as a Number and compared as a float. A value of 1.0 or 1.2 fires
        // onExpanded, while 0.99 does nothing. There is no later re-check, so a value that reaches
        // 1.0 afterwards needs another launch.
        if (((Number)this.sheetOffset.getValue()).floatValue() >= 1.0f) {
            this.onExpanded.invoke();
        }
        return Unit.INSTANCE;
    }
}
