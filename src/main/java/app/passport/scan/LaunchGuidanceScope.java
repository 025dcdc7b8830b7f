package app.passport.scan;

/**
 * Two-argument suspend block that starts the OCR loop in the scope it receives.
 */
public final class LaunchGuidanceScope extends ej.i_2 implements mj.n_2 {
    public Object L$0;
    public final DocumentDetector this$0;

    public LaunchGuidanceScope(DocumentDetector this$0, cj.e_2 continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final cj.e_2 create(Object obj, cj.e_2 continuation) {
        LaunchGuidanceScope arg = new LaunchGuidanceScope(this.this$0, continuation);
        // The scope passed to create is kept here and read back in invokeSuspend.
        arg.L$0 = obj;
        return arg;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LaunchGuidanceScope scope = (LaunchGuidanceScope) create((Fk.F_2) obj, (cj.e_2) continuation);
        Yi.z_2 unit = Yi.z_2.a;
        // The block's result is discarded, so callers always get the unit value.
        scope.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util3.M_2.c0(obj);
        // Launches the OCR loop as a child of this scope
        Fk.H_2.C((Fk.F_2) this.L$0, Fk.Q_2.c, 0, new OcrRunLoop(this.this$0, null), 2);
        return Yi.z_2.a;
    }
}
