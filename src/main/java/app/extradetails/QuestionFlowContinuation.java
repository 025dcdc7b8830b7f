/*
 * Suspension frame for MappedCollector.emit; resumption stores the result, marks label and calls
 * emit again with a null value and this frame.
 */
package app.extradetails;

import app.chatsdk.MappedCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuestionFlowContinuation extends ContinuationImpl {
    public final MappedCollector flow;

    public Object result;
    public int label;

    public QuestionFlowContinuation(MappedCollector flow, Continuation cont) {
        super(cont);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits are kept and the sign bit is set, so a label of 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
