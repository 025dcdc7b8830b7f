/*
 * A suspension frame for MappedCollector.emit on the referral side. On resume it saves the result
 * and passes itself back into emit, with null as the value.
 */
package app.referral;

import app.chatsdk.MappedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReferralEmitContinuation extends ContinuationImpl {
    public final MappedCollector emitter;
    public Object result;
    public int label;

    public ReferralEmitContinuation(MappedCollector mappedCollector, Continuation completion) {
        super(completion);
        this.emitter = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit to flag the frame as resuming, and the lower label bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
