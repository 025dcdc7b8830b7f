/*
 * Reacts to a Boolean value by launching VisibilityEffect for the given sheet state and change
 * callback. create builds a fresh copy per value and stores that value in enabled, and invoke then
 * runs the copy straight through. Nothing here suspends, so each value is handled in one call,
 * while the launched effect runs on in the captured scope.
 */
package app.flow;

import Fk.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.util3.AppHelpers;
import androidx.compose.material3.SheetState;

public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the incoming value; false means the call does nothing.
     */
    public boolean enabled;
    public final CoroutineScope scope;
    public final SheetState state;
    public final Function0 onChange;

    public VisibilityCollector(CoroutineScope scope, SheetState state, Function0 onChange, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SheetState state = this.state;
        Function0 onChange = this.onChange;
        Object collector = new VisibilityCollector(this.scope, state, onChange, completion);
        ((VisibilityCollector) collector).enabled = ((Boolean) value).booleanValue();
        return ((Continuation) collector);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean enabled = (Boolean) value;
        enabled.booleanValue();
        VisibilityCollector collector = (VisibilityCollector) this.create(enabled, (Continuation) completion);
        // The body never suspends, so its return is dropped and Unit returned directly.
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(result);
        if(this.enabled) {
            // Launched as a separate coroutine, so this body returns without waiting for the
            // effect to finish.
            CoroutineBuilders.launch(this.scope, null, 0, new VisibilityEffect(this.state, this.onChange, null), 3);
        }

        return Unit.INSTANCE;
    }
}
