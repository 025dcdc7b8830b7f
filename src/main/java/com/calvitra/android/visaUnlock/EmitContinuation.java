/*
 * Holds the state of a suspended VisaFlowCollector.emit call. On resume it saves the result, sets
 * the label's sign bit while keeping its low bits, and calls emit again with a null value and
 * itself.
 */
package com.calvitra.android.visaUnlock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.visa.flow2.VisaFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VisaFlowCollector this$0;

    public EmitContinuation(VisaFlowCollector $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
