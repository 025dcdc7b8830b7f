package app.contacts.search;

import B0.e0_2;

import android.graphics.Path;
import android.graphics.PathMeasure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PathPositionUpdater extends SuspendLambda implements Function2 {
    public final U0.N_2 path;
    public final e0_2 positionState;
    public final Y.d_2 fraction;

    public PathPositionUpdater(U0.N_2 path, Y.d_2 fraction, e0_2 positionState, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.fraction = fraction;
        this.positionState = positionState;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        PathPositionUpdater updater = new PathPositionUpdater(path, fraction, positionState, completion);
        return updater;
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((PathPositionUpdater) create($this$invoke, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        U0.N_2 current = this.path;
        // Only U0.j_2 exposes an android.graphics.Path; any other U0.N_2 throws here.
        if (!(current instanceof U0.j_2)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path androidPath = ((U0.j_2) current).b;
        // false measures the path as open, so no closing segment is added to the length.
        PathMeasure measure = new PathMeasure(androidPath, false);
        float totalLength = measure.getLength();
        float[] array = new float[2];
        // The fraction is scaled to a distance, e.g. 0.25 of a 200-unit path gives 50. The tangent
        // is not needed, so it is null.
        measure.getPosTan(((Number) fraction.e()).floatValue() * totalLength, array, null);
        // array[0] and array[1] hold the x and y of that point.
        T0.c_2 offset = new T0.c_2(G.o_2.p(array[0], array[1]));
        positionState.setValue(offset);
        return Unit.INSTANCE;
    }
}
