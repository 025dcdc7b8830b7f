/*
 * Suspend block that places a point along a Compose Path. It reads the current fraction from an
 * Animatable, measures the underlying android.graphics.Path, finds the point at that fraction of
 * the total length and stores it in positionState. invoke builds a fresh copy through create and
 * runs it with Unit, and the block never suspends. Only AndroidPath works, because PathMeasure
 * needs the platform path.
 */
package app.contacts.search;

import androidx.compose.runtime.MutableState;

import android.graphics.Path;
import android.graphics.PathMeasure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PathPositionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.graphics.Path path;
    public final MutableState positionState;
    public final androidx.compose.animation.core.Animatable fraction;

    public PathPositionUpdater(androidx.compose.ui.graphics.Path path, androidx.compose.animation.core.Animatable fraction, MutableState positionState, Continuation continuation) {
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
        androidx.compose.ui.graphics.Path current = this.path;
        // Only AndroidPath exposes an android.graphics.Path; any other Path throws here.
        if (!(current instanceof androidx.compose.ui.graphics.AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path androidPath = ((androidx.compose.ui.graphics.AndroidPath) current).getInternalPath();
        // forceClosed is false, so an open path is measured as drawn. PathMeasure covers only the
        // first contour, so later contours of a multi-part path are never reached.
        PathMeasure measure = new PathMeasure(androidPath, false);
        float totalLength = measure.getLength();
        float[] array = new float[2];
        // The distance is the fraction times the length, so 0.25 on a 200-pixel path gives 50.
        // getPosTan clamps distances outside 0 to length, so overshooting fractions stick to the
        // ends. Passing null skips the tangent, and array receives x then y.
        measure.getPosTan(((Number) fraction.getValue()).floatValue() * totalLength, array, null);
        Object offset = T0.Boxes.offset(G.o_2.p(array[0], array[1]));
        positionState.setValue(offset);
        return Unit.INSTANCE;
    }
}
