/*
 * Suspend block that walks DestinationImageUrls.destinationImageUrls and hands each URL, together
 * with the stored Context, to a com.bumptech.glide call chain, returning Unit when the list ends.
 * It has no suspension point, so one invocation runs the whole loop.
 */
package app.checkout.models;

import android.content.Context;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImagePreloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public ImagePreloadAction(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagePreloadAction(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored, and a fresh instance is built from the captured Context
        // and run at once.
        return new ImagePreloadAction(this.$context, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons containerApplication = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        Iterator it = DestinationImageUrls.destinationImageUrls.iterator();
        while (true) {
            // An empty list returns Unit at once; each element is cast to String, so a non-String
            // entry throws ClassCastException.
            if (!it.hasNext()) {
                return Unit.INSTANCE;
            }
            com.bumptech.glide.k_2 crossProcessGlideCache = com.bumptech.glide.b_2.d(this.$context).r((String) it.next());
            // getClass throws NullPointerException here if the chain yielded null.
            crossProcessGlideCache.getClass();
            crossProcessGlideCache.K(new G8.d_2(crossProcessGlideCache.B), null, crossProcessGlideCache, J8.g_2.a);
        }
    }
}
