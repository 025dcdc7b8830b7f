package app.signin;

import app.input.TaggedHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuationB extends ContinuationImpl {
    public final TaggedHandler state;

    public Object result;
    public int label;

    public StateFlowContinuationB(TaggedHandler state, Continuation cont) {
        super(cont);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its other bits. result is stored first because
        // deleteAllDataAdmin is re-entered with only this frame.
        this.label |= Integer.MIN_VALUE;
        return state.deleteAllDataAdmin(this);
    }
}
