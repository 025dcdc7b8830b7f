/*
 * Computes visa and service totals for a group of travelers and the discount on the service fee,
 * then writes each figure into its own Compose state. The traveler count comes from countState,
 * less one when a primary traveler is present, and a discount fraction is looked up from the
 * rule's traveler ranges for that count. Like the other update jobs it runs synchronously: invoke
 * builds a copy with create and calls invokeSuspend, which never suspends. Every float result
 * passes through oj.a_2.z0 before it is stored.
 */
package app.visa.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import app.chatsdk.RefererInfo;
import app.model.DiscountKt;
import app.model.DiscountRule;
import app.model.TotalFee;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TravelerFeeUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RefererInfo primaryTraveler;
    public final TotalFee feeInfo;
    public final DiscountRule discountSource;
    public final MutableIntState countState;
    public final MutableFloatState visaTotalState;
    public final MutableFloatState serviceTotalState;
    public final MutableIntState discountPercentState;
    public final MutableFloatState discountedServiceState;
    public final MutableFloatState serviceAfterDiscountState;
    public final MutableFloatState totalDiscountedState;
    public final MutableFloatState totalAfterDiscountState;

    public TravelerFeeUpdateJob(RefererInfo primaryTraveler, TotalFee feeInfo, DiscountRule discountSource,
                                MutableIntState countState, MutableFloatState visaTotalState,
                                MutableFloatState serviceTotalState, MutableIntState discountPercentState,
                                MutableFloatState discountedServiceState, MutableFloatState serviceAfterDiscountState,
                                MutableFloatState totalDiscountedState, MutableFloatState totalAfterDiscountState,
                                Continuation completion) {
        super(2, completion);
        this.primaryTraveler = primaryTraveler;
        this.feeInfo = feeInfo;
        this.discountSource = discountSource;
        this.countState = countState;
        this.visaTotalState = visaTotalState;
        this.serviceTotalState = serviceTotalState;
        this.discountPercentState = discountPercentState;
        this.discountedServiceState = discountedServiceState;
        this.serviceAfterDiscountState = serviceAfterDiscountState;
        this.totalDiscountedState = totalDiscountedState;
        this.totalAfterDiscountState = totalAfterDiscountState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TravelerFeeUpdateJob(primaryTraveler, feeInfo, discountSource, countState, visaTotalState, serviceTotalState, discountPercentState, discountedServiceState, serviceAfterDiscountState, totalDiscountedState, totalAfterDiscountState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TravelerFeeUpdateJob travelerFeeUpdateJob = (TravelerFeeUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        travelerFeeUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        // A count of 3 becomes 2 when primaryTraveler is non-null and stays 3 when it is null;
        // every later multiplication uses this adjusted count.
        int travelerCount = primaryTraveler != null ? countState.getIntValue() - 1 : countState.getIntValue();

        float visaTotal = oj.a_2.z0((float) feeInfo.getVisaFee() * travelerCount);
        visaTotalState.setFloatValue(visaTotal);

        float serviceTotal = oj.a_2.z0((float) feeInfo.getServiceFee() * travelerCount);
        serviceTotalState.setFloatValue(serviceTotal);

        // The looked-up value is used as a fraction: it multiplies the service fee and is scaled
        // by 100 for the percent state, so 0.1 means 10 percent.
        float discountFactor = (float) DiscountKt.getDiscountPercent(discountSource.getTravelersRanges(), travelerCount);

        // This is the discount on one traveler's service fee; with a service fee of 50 and a
        // factor of 0.1 it is 5.0 before z0.
        float discountedService = oj.a_2.z0((float) feeInfo.getServiceFee() * discountFactor);

        // The int cast truncates, so a factor of 0.125 stores 12 rather than 12.5.
        discountPercentState.setIntValue((int) (discountFactor * 100));

        float discountedServiceTotal = oj.a_2.z0((float) discountedService * travelerCount);
        discountedServiceState.setFloatValue(discountedServiceTotal);

        // With service fee 50, a discount of 5.0 and 2 travelers this stores 90.0; totalDiscounted
        // below does the same with the total fee, giving 290.0 for a total of 150.
        float serviceAfterDiscount = oj.a_2.z0(((float) feeInfo.getServiceFee() - discountedService) * travelerCount);
        serviceAfterDiscountState.setFloatValue(serviceAfterDiscount);

        float totalDiscounted = oj.a_2.z0(((float) feeInfo.getTotalFee() - discountedService) * travelerCount);
        totalDiscountedState.setFloatValue(totalDiscounted);

        // Unlike the lines above this is not multiplied by the traveler count, so a total of 150
        // with a discount of 5.0 stores 145.0 whatever the count.
        float totalAfterDiscount = oj.a_2.z0(feeInfo.getTotalFee() - discountedService);
        totalAfterDiscountState.setFloatValue(totalAfterDiscount);

        return Unit.INSTANCE;
    }
}
