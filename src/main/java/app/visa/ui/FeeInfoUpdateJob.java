/*
 * Scales the three fees of a TotalFee by an integer multiplier held in Compose state and writes
 * the products into three float states. The body never suspends: invoke builds a fresh copy
 * through create and runs invokeSuspend at once, so all three states are updated before invoke
 * returns. The multiplier is read a single time, so every product uses the same count even if the
 * state changes meanwhile.
 */
package app.visa.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import app.model.TotalFee;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FeeInfoUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TotalFee feeInfo;
    public final MutableIntState multiplier;
    public final MutableFloatState visaFeeState;
    public final MutableFloatState serviceFeeState;
    public final MutableFloatState totalFeeState;

    public FeeInfoUpdateJob(TotalFee feeInfo, MutableIntState multiplier,
                            MutableFloatState visaFeeState, MutableFloatState serviceFeeState,
                            MutableFloatState totalFeeState, Continuation completion) {
        super(2, completion);
        this.feeInfo = feeInfo;
        this.multiplier = multiplier;
        this.visaFeeState = visaFeeState;
        this.serviceFeeState = serviceFeeState;
        this.totalFeeState = totalFeeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeeInfoUpdateJob(feeInfo, multiplier, visaFeeState, serviceFeeState, totalFeeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeeInfoUpdateJob feeInfoUpdateJob = (FeeInfoUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        feeInfoUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        // Converting to float first makes every product a float; for example a visa fee of 120
        // with multiplier 3 stores 360.0, and a multiplier of 0 sets all three states to 0.
        float multiplierValue = (float) multiplier.getIntValue();
        float visaFee = (float) feeInfo.getVisaFee() * multiplierValue;

        visaFeeState.setFloatValue(visaFee);

        float serviceFee = (float) feeInfo.getServiceFee() * multiplierValue;
        serviceFeeState.setFloatValue(serviceFee);

        // The total comes from getTotalFee scaled on its own, not from adding the two scaled fees
        // above.
        float totalFee = (float) feeInfo.getTotalFee() * multiplierValue;
        totalFeeState.setFloatValue(totalFee);

        return Unit.INSTANCE;
    }
}
