/*
 * Three suspend lambdas over a Set and a List share this class, told apart by kind. Kind 1 takes a
 * LinkedEntry chosen by Zi.n_2.W0 from the list and returns whether it exists and its target is
 * absent from the set. Every other kind scans the list from the end and returns the last
 * VectorPainterColor not in the set, or null. invoke builds a fresh instance of the same kind
 * holding the two arguments and runs its body at once.
 */
package app.config2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import app.visa.flow2.LinkedEntry;
import app.visa.model.VectorPainterColor;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FilterSetLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled by invoke on the fresh instance; must be non-null before invokeSuspend runs.
     */
    public Set set;
    public List list;
    /**
     * Selects the body; fixed at construction and copied into each instance that invoke creates.
     */
    public final int kind;

    public FilterSetLambda(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object set, Object list, Object continuation) {
        // Each branch creates a new instance with arity 3, matching Function3, so the set and list
        // of one call never reach another.
        switch (this.kind) {
            case 0: {
                FilterSetLambda specialVectorUtils = new FilterSetLambda(3, 0, (Continuation) continuation);
                specialVectorUtils.set = (Set) set;
                specialVectorUtils.list = (List) list;
                return specialVectorUtils.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                FilterSetLambda specialVectorUtils = new FilterSetLambda(3, 1, (Continuation) continuation);
                specialVectorUtils.set = (Set) set;
                specialVectorUtils.list = (List) list;
                return specialVectorUtils.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                FilterSetLambda specialVectorUtils = new FilterSetLambda(3, 2, (Continuation) continuation);
                specialVectorUtils.set = (Set) set;
                specialVectorUtils.list = (List) list;
                return specialVectorUtils.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                app.util3.M_2.c0(obj);
                Set set = this.set;
                List list = this.list;
                // Last element of the list that is not in the set.
                ListIterator listIterator = list.listIterator(list.size());
                // Walking backwards makes the first miss the last one in list order; list [red,
                // green, blue] with set {blue} returns green.
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    // Each element is cast, so a list holding another type throws
                    // ClassCastException when that element is reached.
                    VectorPainterColor vectorPainterColor = (VectorPainterColor) previous;
                    if (!set.contains(vectorPainterColor)) {
                        return previous;
                    }
                }
                // Reached for an empty list or when every element is in the set.
                return null;
            case 1:
                app.util3.M_2.c0(obj);
                Set set1 = this.set;
                Iterable list1 = (Iterable) this.list;
                // Only LinkedEntry elements take part; others are skipped.
                ArrayList linkedEntries = new ArrayList<>();
                for (Object element : list1) {
                    if (element instanceof LinkedEntry) {
                        linkedEntries.add(element);
                    }
                }
                LinkedEntry linkedEntry = (LinkedEntry) Zi.n_2.W0(linkedEntries);
                // A Boolean: false when W0 gives null; otherwise true only if the target is absent
                // from the set, so target T with set {T} gives false and with {} gives true.
                return linkedEntry != null && !set1.contains(linkedEntry.target);
            // Any kind other than 0 and 1 lands here and runs the same backward scan as kind 0.
            default:
                app.util3.M_2.c0(obj);
                Set set2 = this.set;
                List list2 = this.list;
                ListIterator listIterator2 = list2.listIterator(list2.size());
                while (listIterator2.hasPrevious()) {
                    Object previous2 = listIterator2.previous();
                    VectorPainterColor vectorPainterColor2 = (VectorPainterColor) previous2;
                    if (!set2.contains(vectorPainterColor2)) {
                        return previous2;
                    }
                }
                return null;
        }
    }
}
