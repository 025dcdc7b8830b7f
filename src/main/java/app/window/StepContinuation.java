/*
 * Continuation for VisaProcessRepository.getNationality: invokeSuspend stores the resumed value,
 * sets the label's sign bit to signal a resume, and calls getNationality again with only this
 * continuation.
 */
package app.window;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    /**
     * Keeps the one local that getNationality needs after it suspends.
     */
    public Object L$0;
    public int label;
    public Object result;
    /**
     * The repository whose getNationality is re-entered on resume.
     */
    public final VisaProcessRepository planner;

    public StepContinuation(VisaProcessRepository astrologers, Continuation continuation) {
        super(continuation);
        this.planner = astrologers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.planner.getNationality(this);
    }
}
