/*
 * Suspend block that, when run, calls getContacts() on its InviteUiSuccess owner and size() on
 * that list, then returns Unit.INSTANCE without suspending. create copies owner into a fresh
 * instance for each continuation, and invoke runs that copy with Unit.
 */
package app.contacts.search;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemCountLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InviteUiSuccess owner;

    public ItemCountLogger(InviteUiSuccess owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new ItemCountLogger(owner, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object p2) {
        return ((ItemCountLogger) create($this$invoke, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util3.M_2.c0($result);
        // A null owner or a null contact list makes this throw NullPointerException out of the
        // block.
        owner.getContacts().size();
        return Unit.INSTANCE;
    }
}
