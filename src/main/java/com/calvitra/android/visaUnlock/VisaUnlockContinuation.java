/*
 * Holds the state of a suspended VisaUnlockViewModel.fetchVisaApplication call. On resume it saves
 * the result, sets the label's sign bit while keeping its low bits, and calls fetchVisaApplication
 * again with the same view model and itself.
 */
package com.calvitra.android.visaUnlock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VisaUnlockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VisaUnlockViewModel this$0;

    public VisaUnlockContinuation(VisaUnlockViewModel $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return VisaUnlockViewModel.fetchVisaApplication(this.this$0, this);
    }
}
