package app.passport.scan;

import app.passport.QualityChecks;

/**
 * Copies each non-null QualityChecks value it receives into the result state.
 */
public final class ApplyResultLambda extends ej.i_2 implements mj.n_2 {
    public Object L$0;
    public final B0.e0_2 $result;

    public ApplyResultLambda(B0.e0_2 mutableState, cj.e_2 continuation) {
        super(2, continuation);
        this.$result = mutableState;
    }

    @Override
    public final cj.e_2 create(Object obj, cj.e_2 continuation) {
        final B0.e0_2 mutableState = this.$result;
        ApplyResultLambda arg = new ApplyResultLambda(mutableState, continuation);
        // The QualityChecks value passed to create is stored here for invokeSuspend to read.
        arg.L$0 = obj;
        return arg;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ApplyResultLambda lambda = (ApplyResultLambda) create((QualityChecks) obj, (cj.e_2) continuation);
        Yi.z_2 unit = Yi.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util3.M_2.c0(obj);
        QualityChecks qualityChecks = (QualityChecks) this.L$0;
        // A null value leaves the last stored checks in place instead of clearing them.
        if (qualityChecks != null) {
            this.$result.setValue(qualityChecks);
        }
        return Yi.z_2.a;
    }
}
