/*
 * A coroutine block that starts status work for a VisaStatusViewModel within the scope it is
 * given. It always passes a LocationCollectCoroutine to Fk.H_2.g, and when flowKind is 6 it also
 * passes a StatusLoadCoroutine.
 */
package app.ui.travel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util3.AppHelpers;
import kotlin.coroutines.Continuation;
import com.calvitra.android.visaStatus.status.VisaStatusViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class LaunchStatusEffects extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is copied into each new instance, and it alone decides whether the second job is added.
     */
    public final int flowKind;
    public Object scope;
    public final VisaStatusViewModel viewModel;

    public LaunchStatusEffects(int n, Continuation continuation, VisaStatusViewModel visaStatusViewModel) {
        super(2, continuation);
        this.flowKind = n;
        this.viewModel = visaStatusViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        LaunchStatusEffects launchStatusEffects = new LaunchStatusEffects(this.flowKind, continuation, this.viewModel);
        // The receiver scope is stored here, because invokeSuspend reads it rather than taking it
        // as an argument.
        launchStatusEffects.scope = object;
        return launchStatusEffects;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LaunchStatusEffects) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(object);
        // Reads the scope that create saved, so invoking without create would leave it null.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList arrayList = new ArrayList();
        VisaStatusViewModel visaStatusViewModel = this.viewModel;
        int n = this.flowKind;
        // The same flowKind goes to LocationCollectCoroutine, with the scope, the value 3 and null
        // as the other arguments.
        arrayList.add(Fk.H_2.g(3, coroutineScope, null, new LocationCollectCoroutine(n, null, visaStatusViewModel)));
        // For example, flowKind 6 puts two entries in the list, and any other value puts in one.
        if (n == 6) {
            arrayList.add(Fk.H_2.g(3, coroutineScope, null, new StatusLoadCoroutine(visaStatusViewModel, null)));
        }
        return Unit.INSTANCE;
    }
}
