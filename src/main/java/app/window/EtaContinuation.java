/*
 * Continuation for VisaProcessRepository.covidApplicationId, which takes seven arguments plus the
 * continuation. On resume, invokeSuspend passes nulls for all seven, since the method's saved
 * locals are kept in the L$ fields.
 */
package app.window;

import app.model.Travel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds covidApplicationId's locals across a suspension in L$0 to L$6. label records the resume
 * point.
 */
public final class EtaContinuation extends ContinuationImpl {
    public VisaProcessRepository L$0;
    public String L$1;
    public String L$2;
    public Travel L$3;
    public String L$4;
    public List L$5;
    public List L$6;
    public int label;
    public Object result;
    /**
     * The repository whose covidApplicationId is re-entered when the coroutine resumes.
     */
    public final VisaProcessRepository planner;

    public EtaContinuation(VisaProcessRepository astrologers, Continuation continuation) {
        super(continuation);
        this.planner = astrologers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.planner.covidApplicationId(null, null, null, null, null, null, null, this);
    }
}
