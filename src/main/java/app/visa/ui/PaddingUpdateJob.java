/*
 * Picks an extra padding amount from the multiplier, a fee value and a compact flag, and stores it
 * in a Compose MutableState. Like the other update jobs it never suspends, so invoke rebuilds the
 * job through create and applies the padding before returning.
 */
package app.visa.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PaddingUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean isCompact;
    public final MutableIntState multiplier;
    public final MutableFloatState feeValueState;
    public final MutableState paddingState;

    public PaddingUpdateJob(boolean isCompact, MutableIntState multiplier, MutableFloatState feeValueState,
                            MutableState paddingState, Continuation completion) {
        super(2, completion);
        this.isCompact = isCompact;
        this.multiplier = multiplier;
        this.feeValueState = feeValueState;
        this.paddingState = paddingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaddingUpdateJob(isCompact, multiplier, feeValueState, paddingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaddingUpdateJob paddingUpdateJob = (PaddingUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        paddingUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        // The value is 32 only when the multiplier exceeds 1, the fee is above zero and isCompact
        // is false; any one failing gives 0. For example multiplier 2, fee 50.0 and not compact
        // gives 32, while multiplier 1 or fee 0.0 gives 0.
        Object value = I1.Boxes.dp((multiplier.getIntValue() <= 1 || feeValueState.getFloatValue() <= 0.0f || this.isCompact) ? 0 : 32);
        paddingState.setValue(value);
        return Unit.INSTANCE;
    }
}
