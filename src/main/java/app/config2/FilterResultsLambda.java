/*
 * Suspend lambda that takes a list and returns a flow. It gathers the entries of every ActionGroup
 * in the list and asks Zi.n_2.W0 for an ActionItem among them. If that gives null, it repeats the
 * gathering and takes the item of a WrappedActionItem chosen the same way. The chosen item's
 * action flow is returned, or Ik.g_2.a when the item, its action or the flow is null.
 */
package app.config2;

import java.util.ArrayList;
import java.util.List;

import app.visa.model.ActionGroup;
import app.visa.model.ActionItem;
import app.visa.model.LocationAction;
import app.visa.model.WrappedActionItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FilterResultsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Input list, set by create and read once by invokeSuspend.
     */
    public Object items;

    public FilterResultsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each invocation's list separate; arity 2 matches
        // Function2.
        FilterResultsLambda filterResultsLambda = new FilterResultsLambda(2, continuation);
        filterResultsLambda.items = obj;
        return filterResultsLambda;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // A non-List argument fails this cast with ClassCastException before the body runs.
        return ((FilterResultsLambda) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On the call from invoke, obj is Unit.INSTANCE; it is handed to app.util3.M_2.c0 before
        // any work.
        app.util3.M_2.c0(obj);
        Iterable allItems = (Iterable) (List) this.items;
        ArrayList groups = new ArrayList<>();
        // Only ActionGroup elements are kept, in list order; for example [group A, "x", group B]
        // keeps A and B.
        for (Object element : allItems) {
            if (element instanceof ActionGroup) {
                groups.add(element);
            }
        }
        ArrayList entries = new ArrayList<>();
        for (ActionGroup group : (ArrayList<ActionGroup>) groups) {
            // Entries of all groups are merged into one list, in group order, before filtering by
            // type.
            Zi.t_2.D0(entries, (Iterable) group.entries);
        }
        ArrayList actionItems = new ArrayList<>();
        for (Object element : entries) {
            if (element instanceof ActionItem) {
                actionItems.add(element);
            }
        }
        // A null result here sends control to the wrapped-entry fallback below.
        ActionItem item = (ActionItem) Zi.n_2.W0(actionItems);
        if (item == null) {
            // Fall back to the item held by a wrapped entry.
            ArrayList wrappedGroups = new ArrayList<>();
            for (Object element : allItems) {
                if (element instanceof ActionGroup) {
                    wrappedGroups.add(element);
                }
            }
            ArrayList wrappedEntries = new ArrayList<>();
            for (ActionGroup group : (ArrayList<ActionGroup>) wrappedGroups) {
                Zi.t_2.D0(wrappedEntries, (Iterable) group.entries);
            }
            ArrayList wrappedItems = new ArrayList<>();
            for (Object element : wrappedEntries) {
                if (element instanceof WrappedActionItem) {
                    wrappedItems.add(element);
                }
            }
            WrappedActionItem wrapped = (WrappedActionItem) Zi.n_2.W0(wrappedItems);
            // A wrapped entry whose item is null also leaves item null.
            item = wrapped != null ? wrapped.item : null;
        }
        Object flow;
        // Each link in the chain is null-checked, and the first null drops through to the default
        // below.
        if (item != null) {
            LocationAction action = item.action;
            if (action != null) {
                flow = action.flow;
                if (flow != null) {
                    return flow;
                }
            }
        }
        // Returned whenever no flow was found along item, action and flow.
        flow = Ik.g_2.a;
        return flow;
    }
}
