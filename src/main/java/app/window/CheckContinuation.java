package app.window;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for getBouncerConfig. It saves no locals, only the resume label and the last
 * result.
 */
public final class CheckContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VisaProcessRepository planner;

    public CheckContinuation(VisaProcessRepository astrologers, Continuation continuation) {
        super(continuation);
        this.planner = astrologers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getBouncerConfig that this call is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.planner.getBouncerConfig(null, null, null, this);
    }
}
