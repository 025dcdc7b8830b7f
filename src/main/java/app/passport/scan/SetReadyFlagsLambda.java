package app.passport.scan;

/**
 * Marks capture as ready and the image scan as done, but only when the image scan failed.
 */
public final class SetReadyFlagsLambda extends ej.i_2 implements mj.n_2 {
    public final PassportScanUiState $state;
    public final B0.e0_2 $readyForCapture;
    public final B0.e0_2 $scanImageDone;

    public SetReadyFlagsLambda(PassportScanUiState passportScanUiState, B0.e0_2 mutableState, B0.e0_2 mutableState2, cj.e_2 continuation) {
        super(2, continuation);
        this.$state = passportScanUiState;
        this.$readyForCapture = mutableState;
        this.$scanImageDone = mutableState2;
    }

    @Override
    public final cj.e_2 create(Object obj, cj.e_2 continuation) {
        final B0.e0_2 mutableState = this.$readyForCapture;
        final B0.e0_2 mutableState2 = this.$scanImageDone;
        return new SetReadyFlagsLambda(this.$state, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SetReadyFlagsLambda lambda = (SetReadyFlagsLambda) create((Fk.F_2) obj, (cj.e_2) continuation);
        Yi.z_2 unit = Yi.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util3.M_2.c0(obj);
        // When the scan did not fail nothing is written, so this block never resets either flag to
        // false.
        if (this.$state.isImageScanFailed) {
            // Both states receive the same TRUE value: the ready flag is set first, then the done
            // flag.
            Boolean value = Boolean.TRUE;
            this.$readyForCapture.setValue(value);
            this.$scanImageDone.setValue(value);
        }
        return Yi.z_2.a;
    }
}
