/*
 * Flow that collects its upstream through a new SettingsFlowCollector, which wraps the downstream
 * collector, the SettingsStore and an index taken from caseIndex. Indexes 0 to 12 are passed
 * unchanged and every other value is passed as 13, so the wrapper only ever receives 0 to 13.
 * Collection either finishes with Unit or hands back COROUTINE_SUSPENDED, so the caller suspends
 * with it. Nothing is cached between calls: each collect builds its own wrapper, so collecting the
 * same IndexedFlow twice runs collect on upstream twice.
 */
package app.checkout.models;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Chooses the switch branch and is fixed at construction.
     */
    public final int caseIndex;
    /**
     * Source flow; each collect of this flow runs exactly one collect on it.
     */
    public final Flow upstream;
    /**
     * Store handed unchanged to every SettingsFlowCollector this flow builds.
     */
    public final SettingsStore transform;

    /**
     * Parameters come as flow, store, index, which differs from the field order, so new
     * IndexedFlow(f, s, 3) sets caseIndex to 3.
     */
    public IndexedFlow(Flow flow, SettingsStore store, int index) {
        this.caseIndex = index;
        this.upstream = flow;
        this.transform = store;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The branches differ only in the index passed as the wrapper's third argument and in the
        // local name given to the upstream result.
        switch (this.caseIndex) {
            case 0:
                Object ObservableInterval2 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 0), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other
                // result means the upstream finished, so Unit.INSTANCE is returned in its place.
                return ObservableInterval2 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval2 : Unit.INSTANCE;
            // Cases 1 to 12 repeat case 0 with their own index, so a change to how one branch
            // collects or maps its result must be copied to all of them.
            case 1:
                Object ObservableInterval22 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 1), continuation);
                return ObservableInterval22 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval22 : Unit.INSTANCE;
            case 2:
                Object ObservableInterval23 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 2), continuation);
                return ObservableInterval23 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval23 : Unit.INSTANCE;
            case 3:
                Object ObservableInterval24 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 3), continuation);
                return ObservableInterval24 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval24 : Unit.INSTANCE;
            case 4:
                Object ObservableInterval25 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 4), continuation);
                return ObservableInterval25 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval25 : Unit.INSTANCE;
            case 5:
                Object ObservableInterval26 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 5), continuation);
                return ObservableInterval26 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval26 : Unit.INSTANCE;
            case 6:
                Object ObservableInterval27 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 6), continuation);
                return ObservableInterval27 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval27 : Unit.INSTANCE;
            case 7:
                Object ObservableInterval28 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 7), continuation);
                return ObservableInterval28 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval28 : Unit.INSTANCE;
            case 8:
                Object ObservableInterval29 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 8), continuation);
                return ObservableInterval29 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval29 : Unit.INSTANCE;
            case 9:
                Object ObservableInterval210 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 9), continuation);
                return ObservableInterval210 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval210 : Unit.INSTANCE;
            case 10:
                Object ObservableInterval211 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 10), continuation);
                return ObservableInterval211 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval211 : Unit.INSTANCE;
            case 11:
                Object ObservableInterval212 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 11), continuation);
                return ObservableInterval212 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval212 : Unit.INSTANCE;
            case 12:
                Object ObservableInterval213 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 12), continuation);
                return ObservableInterval213 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval213 : Unit.INSTANCE;
            // caseIndex 13 and any value outside 0 to 12, including negatives, land here and pass
            // 13, so caseIndex 20 or -1 behaves exactly like 13.
            default:
                Object ObservableInterval214 = this.upstream.collect(new SettingsFlowCollector(collector, this.transform, 13), continuation);
                return ObservableInterval214 == CoroutineSingletons.COROUTINE_SUSPENDED ? ObservableInterval214 : Unit.INSTANCE;
        }
    }
}
