package app.signin;

import app.core.Result;

import app.input.TaggedHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuationC extends ContinuationImpl {
    public final TaggedHandler state;

    public Object result;
    public int label;

    public StateFlowContinuationC(TaggedHandler state, Continuation2 cont) {
        super(cont);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its other bits. result is stored before
        // sendPasswordResetEmail is re-entered with null and this frame.
        this.label |= Integer.MIN_VALUE;
        Object sendPasswordReset = state.sendPasswordResetEmail(null, this);
        // The suspend marker is passed through unwrapped. Only a finished value is boxed in a
        // Result.
        if (sendPasswordReset == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendPasswordReset;
        }
        return new Result(sendPasswordReset);
    }
}
