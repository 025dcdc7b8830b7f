/*
 * A Kotlin suspend lambda of three arguments that combines a form event with a list, choosing one
 * of two behaviors by kind. invoke builds a fresh instance holding the event and the list, then
 * runs invokeSuspend at once, and neither branch suspends. Kind 0 turns the selected traveler ids
 * of a successful event into a list of CoTraveler objects, adding id-only placeholders for ids
 * with no matching traveler. Any other kind builds an UploadItineraryUiState from the list and the
 * destination country of the event's VisaApplication.
 */
package app.coroutine.support;

import app.checkout.models.FormEvent;
import app.checkout.models.SuccessResult;
import app.manual.itinerary.UploadItineraryUiState;
import app.model.CoTraveler;
import app.util3.Utils;

import collections.CollectionHelper;

import com.calvitra.android.domain.model.VisaApplication;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DestinationFilterFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both invoke and invokeSuspend: 0 for the traveler merge, any other
     * value for the itinerary state.
     */
    public final int kind;
    /**
     * Set by invoke on a new instance just before invokeSuspend reads them, so each call works on
     * its own copy of the arguments.
     */
    public FormEvent state;
    public List items;

    public DestinationFilterFunction(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The third argument is the continuation; arity 3 matches the three parameters of
                // invoke.
                DestinationFilterFunction dataFunctionInvoke = new DestinationFilterFunction(3, 0, (Continuation) obj3);
                dataFunctionInvoke.state = (FormEvent) obj;
                dataFunctionInvoke.items = (List) obj2;
                return dataFunctionInvoke.invokeSuspend(Unit.INSTANCE);
            default:
                DestinationFilterFunction dataFunctionInvoke2 = new DestinationFilterFunction(3, 1, (Continuation) obj3);
                dataFunctionInvoke2.state = (FormEvent) obj;
                dataFunctionInvoke2.items = (List) obj2;
                return dataFunctionInvoke2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Utils.throwOnFailure(obj);
                FormEvent formEvent = this.state;
                List list = this.items;
                // Only a SuccessResult supplies data; any other event, or null data, leaves the
                // selection empty.
                SuccessResult successResult = formEvent instanceof SuccessResult ? (SuccessResult) formEvent : null;
                List selected;
                Set selectedIds;
                if (successResult != null && (selected = (List) successResult.getData()) != null) {
                    // Converting to a set collapses duplicate selected ids, so each id yields at
                    // most one placeholder.
                    selectedIds = CollectionHelper.toSet((Iterable) selected);
                } else {
                    selectedIds = EmptySet.INSTANCE;
                }
                // Keep only the travelers whose id is among the selected ids
                ArrayList matching = new ArrayList<>();
                // Matching travelers keep their order from the incoming list; travelers whose id
                // is not selected are dropped.
                for (Object item : (Iterable) list) {
                    CoTraveler coTraveler = (CoTraveler) item;
                    if (CollectionHelper.contains((Iterable) selectedIds, coTraveler.getId())) {
                        matching.add(item);
                    }
                }
                // A mutable copy is needed because placeholders are appended after the matches.
                ArrayList result = CollectionHelper.toMutableList(matching);
                // Collects the ids already covered by a real traveler; null ids are skipped.
                ArrayList presentIds = new ArrayList<>();
                for (CoTraveler coTraveler : (ArrayList<CoTraveler>) result) {
                    String id = coTraveler.getId();
                    if (id != null) {
                        presentIds.add(id);
                    }
                }
                Set presentIdSet = CollectionHelper.toSet(presentIds);
                // Selected ids with no matching traveler get a placeholder that only carries the id
                for (String id : (Set<String>) selectedIds) {
                    // Example: selected ids {a, b, c} with travelers a and d give traveler a
                    // followed by placeholders for b and c, and d is dropped.
                    if (!presentIdSet.contains(id)) {
                        // The placeholder sets only the id; the other ten constructor arguments
                        // are null.
                        result.add(new CoTraveler(id, null, null, null, null, null, null, null, null, null, null));
                    }
                }
                return result;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Utils.throwOnFailure(obj);
                FormEvent formEvent = this.state;
                List list = this.items;
                SuccessResult successResult = formEvent instanceof SuccessResult ? (SuccessResult) formEvent : null;
                // A non-success event or null data makes the destination country null; the list
                // passes through unchanged.
                VisaApplication application = successResult != null ? (VisaApplication) successResult.getData() : null;
                return new UploadItineraryUiState(list, application != null ? application.getDestinationCountry() : null);
            }
        }
    }
}
