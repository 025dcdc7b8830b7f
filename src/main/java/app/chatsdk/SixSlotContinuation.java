/*
 * Holds the resume state for TravelInsuranceRepository.getInsuranceInfo. After each resume it
 * re-enters the method and post-processes a result that did not suspend.
 */
package app.chatsdk;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SixSlotContinuation extends ContinuationImpl {
    public final TravelInsuranceRepository repository;
    public Object result;
    public int label;

    public SixSlotContinuation(TravelInsuranceRepository travelInsuranceRepository, Continuation continuation) {
        super(continuation);
        this.repository = travelInsuranceRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Eight null arguments precede this continuation, with no flag among them.
        Object insuranceInfo = this.repository.getInsuranceInfo(null, null, null, null, null, null, null, null, this);
        // If getInsuranceInfo suspended, the marker is passed up unchanged. Otherwise the value is
        // handed to Yi.m_2.box and that call's result is returned.
        return insuranceInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? insuranceInfo : Yi.m_2.box(insuranceInfo);
    }
}
