/*
 * Holds the resume state for TravelInsuranceRepository.saveInsuranceInfo. A result that did not
 * suspend is post-processed before it is returned.
 */
package app.chatsdk;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SevenSlotContinuation extends ContinuationImpl {
    public final TravelInsuranceRepository repository;
    public Object result;
    public int label;

    public SevenSlotContinuation(TravelInsuranceRepository travelInsuranceRepository, Continuation continuation) {
        super(continuation);
        this.repository = travelInsuranceRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Six arguments are passed before the continuation: two nulls, false, then three nulls.
        // The third position is the only non-null argument.
        Object saveInsuranceInfo = this.repository.saveInsuranceInfo(null, null, false, null, null, null, this);
        // COROUTINE_SUSPENDED is returned as is so the resumer waits. A finished value goes
        // through Yi.m_2.box, and that call's result is returned.
        return saveInsuranceInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? saveInsuranceInfo : Yi.m_2.box(saveInsuranceInfo);
    }
}
