/*
 * Coroutine body run for each navigation back stack entry: it maps the entry's destination to an
 * ApplicationStep through toApplicationStep with the coordinator's NavController and records that
 * step in the coordinator's pending-steps state. create builds a fresh instance bound to the same
 * coordinator and stores the entry in item, and invoke runs that new instance, so one instance
 * never serves two entries. Steps are kept in first-seen order with no repeats.
 */
package app.visa.flow;

import kotlin.Unit;
import app.core.ApplicationStepsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.checkout.models.ApplicationStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CheckoutStepLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final VisaFlowCoordinator state;

    public CheckoutStepLambda(VisaFlowCoordinator visaFlowCoordinator, Continuation continuation) {
        super(2, continuation);
        this.state = visaFlowCoordinator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckoutStepLambda checkoutStepLambda = new CheckoutStepLambda(this.state, continuation);
        // invokeSuspend reads the entry back from item, so it has to be set here before the body
        // runs.
        checkoutStepLambda.item = obj;
        return checkoutStepLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckoutStepLambda) create((androidx.navigation.NavBackStackEntry) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0(obj);
        androidx.navigation.NavBackStackEntry navEntry = (androidx.navigation.NavBackStackEntry) this.item;
        androidx.navigation.NavDestination destination = navEntry.getDestination();
        VisaFlowCoordinator visaFlowCoordinator = this.state;
        ApplicationStep resolveScreenRoute = ApplicationStepsKt.toApplicationStep(destination, visaFlowCoordinator.getNavController());
        // A null step, meaning the destination had no matching step, and a step already in the
        // list both leave the state untouched.
        if (resolveScreenRoute != null && !((List) visaFlowCoordinator.getPendingReqsState().getValue()).contains(resolveScreenRoute)) {
            // The add goes to the G1 result, which then becomes the new state value rather than
            // changing the list in place.
            ArrayList updatedSteps = Zi.n_2.G1((Collection) visaFlowCoordinator.getPendingReqsState().getValue());
            updatedSteps.add(resolveScreenRoute);
            visaFlowCoordinator.getPendingReqsState().setValue(updatedSteps);
        }
        return Unit.INSTANCE;
    }
}
