/*
 * Holds the suspended state of a VisaFlowCollector.emit call so that emit can be re-entered when
 * the coroutine resumes.
 */
package app.dalverio;

import app.main.VisaFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final VisaFlowCollector owner;
    public int label;
    public Object result;


    public EmitContinuation(final VisaFlowCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Invokes the suspended computation with the given result.
     * Sets the result and continues execution.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set on label before emit is re-entered with this same continuation. This
        // is the marker the Kotlin coroutine convention uses to tell a resumption from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
