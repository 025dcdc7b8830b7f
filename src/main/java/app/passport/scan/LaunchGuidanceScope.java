/*
 * A suspend block bound to a DocumentDetector. When run with a CoroutineScope, it hands a new
 * OcrRunLoop for that detector to Fk.H_2.C along with the scope and the Fk.Q_2.c dispatcher, then
 * returns. create copies the detector and stores the scope argument in L$0, which invokeSuspend
 * casts back to CoroutineScope. invoke chains the two and returns Unit whatever the body yields.
 */
package app.passport.scan;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchGuidanceScope extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DocumentDetector this$0;

    public LaunchGuidanceScope(DocumentDetector this$0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchGuidanceScope arg = new LaunchGuidanceScope(this.this$0, continuation);
        arg.L$0 = obj;
        return arg;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LaunchGuidanceScope scope = (LaunchGuidanceScope) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        scope.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util3.M_2.c0(obj);
        // Launches the OCR loop as a child of this scope
        Fk.H_2.C((CoroutineScope) this.L$0, Fk.Q_2.c, 0, new OcrRunLoop(this.this$0, null), 2);
        return Unit.INSTANCE;
    }
}
