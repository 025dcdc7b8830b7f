/*
 * A suspend block that takes a QualityChecks value and, when it is non-null, writes it into a
 * Compose MutableState. create copies the captured state into a fresh instance that carries the
 * argument in L$0. invoke builds that instance, runs its body once and returns Unit. invokeSuspend
 * reads L$0 back and does the write.
 */
package app.passport.scan;

import app.passport.QualityChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final androidx.compose.runtime.MutableState $result;

    public ApplyResultLambda(androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$result = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final androidx.compose.runtime.MutableState mutableState = this.$result;
        ApplyResultLambda arg = new ApplyResultLambda(mutableState, continuation);
        arg.L$0 = obj;
        return arg;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ApplyResultLambda lambda = (ApplyResultLambda) create((QualityChecks) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util3.M_2.c0(obj);
        QualityChecks qualityChecks = (QualityChecks) this.L$0;
        // A null value leaves the previous checks in the state rather than clearing them.
        if (qualityChecks != null) {
            this.$result.setValue(qualityChecks);
        }
        return Unit.INSTANCE;
    }
}
